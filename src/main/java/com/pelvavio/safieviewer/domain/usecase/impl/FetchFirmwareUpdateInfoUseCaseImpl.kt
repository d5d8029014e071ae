/*
 * Loads firmware update information for a device and maps the repository's ServiceResponse onto a
 * FirmwareUpdateInfoResult. Error JSON is parsed from the response message. An invalid token or an
 * invalid client IP ends the session. An expired token triggers a refresh, a profile fetch and a
 * token save, after which execute runs again for the same device. A Cancel at any step becomes
 * CANCEL, and unmatched errors become UndefinedError carrying the raw message.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.FirmwareUpdateInfoResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchFirmwareUpdateInfoUseCase
import app.di3.AppSettingsRepository
import app.di3.FirmwareRepository
import app.di3.UserAuthRepository

class FetchFirmwareUpdateInfoUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val firmwareRepository: FirmwareRepository
): FetchFirmwareUpdateInfoUseCase {

    override suspend fun execute(deviceId: String): FirmwareUpdateInfoResult {
        // Kotlin's when takes the first matching branch, so the general ServiceResponse.Error
        // branch at the end only sees responses not matched by the two HttpError branches above
        // it.
        return when (val responseUpdate = firmwareRepository.loadSettings(deviceId)) {
            is ServiceResponse.Cancel -> {
                FirmwareUpdateInfoResult.CANCEL
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(responseUpdate.message)
                // A null parse result, or any error other than invalid_token, falls to
                // UndefinedError with the unparsed message.
                when (errorData?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(true)
                        FirmwareUpdateInfoResult.INVALID_TOKEN_ERROR
                    }

                    else -> {
                        FirmwareUpdateInfoResult.UndefinedError(responseUpdate.message)
                    }
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(responseUpdate.message)
                when {
                    // Only the error code is compared here, so invalid_token with any description
                    // ends the session.
                    errorData?.error == "invalid_token" -> {
                        appSettingsRepository.clearSession(true)
                        FirmwareUpdateInfoResult.INVALID_TOKEN_ERROR
                    }

                    // Refresh the tokens, store them and retry the request
                    errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                        // The stored refresh token is exchanged, and the new access token is used
                        // to fetch the profile. saveTokens then stores the profile, the access
                        // token and the new refresh token before the retry. An Error at either
                        // step clears the session and returns INVALID_TOKEN_ERROR.
                        val refreshToken = appSettingsRepository.getRefreshToken()
                        when (val responseRefresh = userAuthRepository.refreshToken(refreshToken)) {
                            is ServiceResponse.Cancel -> {
                                FirmwareUpdateInfoResult.CANCEL
                            }

                            is ServiceResponse.Error -> {
                                appSettingsRepository.clearSession(true)
                                FirmwareUpdateInfoResult.INVALID_TOKEN_ERROR
                            }

                            is ServiceResponse.Success -> {
                                val accessToken = responseRefresh.data.accessToken
                                // This responseUpdate shadows the outer one, so from here on it
                                // holds the profile response, not the firmware response.
                                when (val responseUpdate = userAuthRepository.fetchProfile(accessToken)) {
                                    is ServiceResponse.Cancel -> {
                                        FirmwareUpdateInfoResult.CANCEL
                                    }

                                    is ServiceResponse.Error -> {
                                        appSettingsRepository.clearSession(true)
                                        FirmwareUpdateInfoResult.INVALID_TOKEN_ERROR
                                    }

                                    is ServiceResponse.Success -> {
                                        val tokenInfo = responseUpdate.data
                                        val refreshTokenInfo = responseRefresh.data.refreshToken
                                        appSettingsRepository.saveTokens(
                                            tokenInfo,
                                            accessToken,
                                            refreshTokenInfo
                                        )
                                        // The retried call's result is returned as is. It
                                        // refreshes again only if it also gets an expired-token
                                        // Unauthorized.
                                        execute(deviceId)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        DataAccessResult.FetchResult.errorOf(
                            responseUpdate.message,
                            null
                        )
                        FirmwareUpdateInfoResult.UndefinedError(responseUpdate.message)
                    }
                }
            }

            is ServiceResponse.Success -> {
                // The cast throws ClassCastException if the success data is not a
                // FirmwareUpdateInfo.
                FirmwareUpdateInfoResult.Ok.Info(responseUpdate.data as FirmwareUpdateInfo)
            }

            is ServiceResponse.Error -> {
                val errorData = ServiceResponse.jsonToErrorData(responseUpdate.message)
                // This branch matches on errorDescription rather than error, so only the
                // description invalid_client_ip clears the session. Anything else, including a
                // null parse, becomes UndefinedError.
                when (errorData?.errorDescription) {
                    "invalid_client_ip" -> {
                        appSettingsRepository.clearSession(true)
                        FirmwareUpdateInfoResult.INVALID_CLIENT_IP
                    }
                    else -> {
                        FirmwareUpdateInfoResult.UndefinedError(responseUpdate.message)
                    }
                }
            }
        }
    }

}
