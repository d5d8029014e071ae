/*
 * Fetches a device's setting from the device repository and turns the service response into a
 * fetch result, handling auth failures on the way. Success and cancel map straight across. An
 * Unauthorized error whose JSON body reports an invalid token clears the session. An expired-token
 * body starts a refresh: the refresh token is exchanged, the profile is fetched with the new
 * access token, the profile and both tokens are saved, and execute runs again. Any failure in that
 * refresh chain clears the session and reports "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.DeviceSetting
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceSettingUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

/**
 * userAuthRepository serves only the refresh and profile calls, appSettingsRepository reads, saves
 * and clears tokens, and deviceRepository makes the device request.
 */
class FetchDeviceSettingUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : FetchDeviceSettingUseCase {

    override suspend fun execute(deviceId: String): DataAccessResult.FetchResult<DeviceSetting> {
        val response = deviceRepository.getDeviceLicense(deviceId)
        return when (response) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(response.data)
            }

            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel()
            }

            is ServiceResponse.Error -> {
                // Check if the current session is expired.
                when (response) {
                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        // The error message is parsed as JSON into a nullable result, so a message
                        // that yields null matches neither token branch below and falls to else.
                        val errorData =
                            ServiceResponse.jsonToErrorData(response.message)
                        when {
                            errorData?.error == "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token")
                            }

                            // Both fields must match exactly, so an error of "expired-token" with
                            // any other description is not refreshed and returns the raw message
                            // instead.
                            errorData?.error == "expired-token" && errorData?.errorDescription == "expired token" -> {
                                // The refresh token is read from settings before anything new is
                                // saved, so the exchange uses the token stored when the request
                                // failed.
                                val refreshTokenExpired =
                                    appSettingsRepository.getRefreshToken()
                                when (val refreshTokenResponse =
                                    userAuthRepository.refreshToken(
                                        refreshTokenExpired
                                    )) {

                                    is ServiceResponse.Success<Login> -> {
                                        // get new tokens
                                        val newAccessToken = refreshTokenResponse.data.accessToken
                                        // The profile is fetched with the new access token before
                                        // anything is stored, so tokens are saved only when both
                                        // the refresh and the profile call succeed.
                                        val fetchTokenInfoResponse =
                                            userAuthRepository.fetchProfile(
                                                token = newAccessToken
                                            )
                                        // The retry in the success branch goes through these same
                                        // checks, so another expired-token answer starts a further
                                        // refresh cycle.
                                        when (fetchTokenInfoResponse) {
                                            is ServiceResponse.Success -> {
                                                // save new tokens.
                                                appSettingsRepository.saveTokens(
                                                    tokenInfo = fetchTokenInfoResponse.data,
                                                    accessToken = refreshTokenResponse.data.accessToken,
                                                    refreshToken = refreshTokenResponse.data.refreshToken
                                                )
                                                // Regenerate request
                                                execute(deviceId)
                                            }

                                            is ServiceResponse.Cancel -> {
                                                // A cancelled profile call returns cancel without
                                                // saving the new tokens or clearing the session, so
                                                // the stored tokens stay as they were.
                                                DataAccessResult.FetchResult.cancel()
                                            }

                                            is ServiceResponse.Error -> {
                                                // unauthorized...
                                                // when renew token failed, log out user.
                                                appSettingsRepository.clearSession(true)
                                                DataAccessResult.FetchResult.errorOf(
                                                    "invalid_token"
                                                )
                                            }
                                        }
                                    }

                                    is ServiceResponse.Cancel -> {
                                        // Cancelling the refresh call itself likewise leaves the
                                        // session untouched.
                                        DataAccessResult.FetchResult.cancel()
                                    }

                                    is ServiceResponse.Error -> {
                                        // unauthorized...
                                        // when renew token failed, log out user.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf("invalid_token")
                                    }
                                }
                            }

                            else -> {
                                // Any other Unauthorized body, including one that did not parse,
                                // passes the original message through unchanged.
                                DataAccessResult.FetchResult.errorOf(response.message)
                            }
                        }
                    }

                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // For InvalidParameter only "invalid_token" is checked; no refresh is
                        // tried for this error type.
                        val errorData =
                            ServiceResponse.jsonToErrorData(response.message)
                        when (errorData?.error) {
                            "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token")
                            }

                            else -> {
                                DataAccessResult.FetchResult.errorOf(response.message)
                            }

                        }
                    }

                    else -> {
                        // Errors other than Unauthorized and InvalidParameter return their message
                        // and never touch the session.
                        DataAccessResult.FetchResult.errorOf(response.message)
                    }


                }
            }
        }
    }
}
