/*
 * Sends an update for one share item of a device through the share repository and turns the
 * ServiceResponse into a DataAccessResult.OperationResult. On success the data is cast to
 * PostResponse. Errors are sorted first by HTTP error type and then by the error code parsed from
 * the JSON message body. An "invalid_token" code clears the stored session. An Unauthorized
 * response with error "expired-token" and description "expired token" runs a refresh sequence:
 * refresh with the stored refresh token, fetch the profile with the new access token, save the
 * profile and both tokens, then call execute again with the same ids. Any failure in that sequence
 * clears the session and reports "invalid_token", and a Cancel becomes a cancel result.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeleteShareSuspendedUseCase

class DeleteShareSuspendedUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository
) : DeleteShareSuspendedUseCase {
    override suspend fun execute(
        deviceId: String,
        shareItemId: String
    ): DataAccessResult.OperationResult {
        // The device id and share item id are passed straight through, and the retry below reuses
        // the same pair.
        val response = shareRepository.updateItem(
            deviceId,
            shareItemId
        )
        // Each branch of this when returns, so the method ends inside it.
        when (response) {
            is ServiceResponse.Success -> return DataAccessResult.OperationResult.of(response.data as PostResponse)
            is ServiceResponse.Error -> {
                when (response) {
                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // InvalidParameter checks only the error field. Null error data or any
                        // code other than "invalid_token" returns the raw message text as the
                        // error.
                        when (ServiceResponse.jsonToErrorData(response.message)?.error) {
                            "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                return DataAccessResult.OperationResult.errorOf("invalid_token")
                            }
                            else -> return DataAccessResult.OperationResult.errorOf(response.message)
                        }
                    }
                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        // The parsed data is stored once because both its error and
                        // errorDescription fields are compared below.
                        val errorData = ServiceResponse.jsonToErrorData(response.message)
                        when (errorData?.error) {
                            "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                return DataAccessResult.OperationResult.errorOf("invalid_token")
                            }
                            else -> when (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                                false -> return DataAccessResult.OperationResult.errorOf(response.message)
                                true -> {
                                    // Refresh the token, store the new one and retry the request
                                    val responseRefreshToken = userAuthRepository.refreshToken(
                                        appSettingsRepository.getRefreshToken()
                                    )
                                    when (responseRefreshToken) {
                                        is ServiceResponse.Success -> {
                                            // The fresh access token from this Login is used at
                                            // once for the profile fetch. Its refresh token is
                                            // stored only after that fetch succeeds.
                                            val loginData: Login = responseRefreshToken.data
                                            val responseProfile: ServiceResponse<TokenInfo> =
                                                userAuthRepository.fetchProfile(loginData.accessToken)
                                            when (responseProfile) {
                                                is ServiceResponse.Success -> {
                                                    val profileData: TokenInfo = responseProfile.data
                                                    // The profile and both tokens are saved before the
                                                    // recursive call, so the retried update runs after
                                                    // storage is updated.
                                                    appSettingsRepository.saveTokens(
                                                        profileData,
                                                        loginData.accessToken,
                                                        loginData.refreshToken
                                                    )
                                                    // The retry starts over at updateItem, and its
                                                    // result, including any further expired-token round,
                                                    // is returned unchanged.
                                                    return execute(
                                                        deviceId,
                                                        shareItemId
                                                    )
                                                }
                                                is ServiceResponse.Error -> {
                                                    // A failed profile fetch clears the session even
                                                    // after a successful refresh, and it reports the
                                                    // same "invalid_token" code as a failed refresh.
                                                    appSettingsRepository.clearSession(true)
                                                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                                                }
                                                is ServiceResponse.Cancel -> {
                                                    return DataAccessResult.OperationResult.cancel()
                                                }
                                            }
                                        }
                                        is ServiceResponse.Cancel -> {
                                            // A cancelled refresh is reported as a cancel result
                                            // and leaves the session intact.
                                            return DataAccessResult.OperationResult.cancel()
                                        }
                                        else -> {
                                            // Any other non-success refresh result clears the
                                            // session here.
                                            appSettingsRepository.clearSession(true)
                                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> return DataAccessResult.OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Cancel -> {
                // A cancelled update request is passed on as a cancel result with no change to the
                // stored session.
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
