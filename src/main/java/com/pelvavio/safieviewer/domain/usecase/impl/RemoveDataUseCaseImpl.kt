/*
 * Runs a device-specific query through the session repository and converts the resulting
 * ServiceResponse into an OperationResult. Success, cancel and ordinary errors map across
 * directly. HTTP errors whose JSON body names a token problem clear the stored session instead. An
 * expired token triggers a token refresh and a profile fetch, then the new tokens are stored and
 * execute runs again with the same device id. The refresh token, the saved tokens and the session
 * clear all go through appSettingsRepository.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.RemoveDataUseCase
import app.di3.AppSettingsRepository
import app.di3.SessionRepository
import app.di3.UserAuthRepository

/**
 * Keeps no state of its own. All three repositories are injected, and SessionRepository performs
 * the query itself.
 */
class RemoveDataUseCaseImpl(
    private val userAuthRepository : UserAuthRepository,
    private val appSettingsRepository : AppSettingsRepository,
    private val rootRepository : SessionRepository
) : RemoveDataUseCase {

    override suspend fun execute(
        deviceId: String
    ) : DataAccessResult.OperationResult {

        val result = rootRepository.queryService(
            query = deviceId
        )

        // The specific HttpError branches must stay above the generic Error branch, because when
        // takes the first matching type and Error would otherwise catch them.
        return when (result) {
            is ServiceResponse.Success  -> {
                DataAccessResult.OperationResult.of(
                    response = result.data
                )
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If the body cannot be parsed or has no error field, the else branch is used and
                // the raw message is returned.
                when ( ServiceResponse.jsonToErrorData(
                    string = result.message
                )?.error ) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.OperationResult.errorOf(
                            "invalid_token"
                        )
                    }
                    else-> DataAccessResult.OperationResult.errorOf(
                        result.message
                    )
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized      -> {
                val authErrorData = ServiceResponse.jsonToErrorData(
                    string = result.message
                )
                // On invalid_token the session is cleared, and control skips the rest of the if
                // chain to reach the invalid_token error at the end.
                if ( authErrorData?.error == "invalid_token" )
                    appSettingsRepository.clearSession(true)
                else if (authErrorData?.error == "expired-token" &&
                        authErrorData.errorDescription == "expired token") {
                    // Refresh the expired token, store the new tokens and retry the request
                    val result = userAuthRepository.refreshToken(
                        refreshToken = appSettingsRepository.getRefreshToken()
                    )
                    // A retry happens only when both the refresh and the profile fetch succeed. An
                    // error at either step clears the session and falls through to the
                    // invalid_token result. A cancel at either step returns cancel.
                    when(result) {
                        is ServiceResponse.Success -> {
                            val userProfileResult = userAuthRepository.fetchProfile(
                                token = result.data.accessToken
                            )
                            when(userProfileResult) {
                                is ServiceResponse.Success -> {
                                    appSettingsRepository.saveTokens(
                                        tokenInfo = userProfileResult.data,
                                        accessToken = result.data.accessToken,
                                        refreshToken = result.data.refreshToken
                                    )
                                    // The new tokens are saved first. Then the whole execute runs
                                    // again with the same deviceId, and its result is returned
                                    // unchanged.
                                    return execute(deviceId)
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.OperationResult.cancel()
                                }
                                is ServiceResponse.Error -> appSettingsRepository.clearSession(true)
                            }
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                        is ServiceResponse.Error  -> appSettingsRepository.clearSession(true)
                    }
                }
                else {
                    // Any other Unauthorized body returns the raw message and leaves the session
                    // untouched. This includes an expired-token error whose description is not
                    // exactly "expired token".
                    return DataAccessResult.OperationResult.errorOf(
                        result.message
                    )
                }
                // Reached after an invalid_token session clear, or after a refresh or profile
                // fetch that failed with an error.
                return DataAccessResult.OperationResult.errorOf(
                    "invalid_token"
                )
            }
            is ServiceResponse.Error  -> {
                DataAccessResult.OperationResult.errorOf(
                    message = result.message
                )
            }
            is ServiceResponse.Cancel -> DataAccessResult.OperationResult.cancel()
        }
    }
}
