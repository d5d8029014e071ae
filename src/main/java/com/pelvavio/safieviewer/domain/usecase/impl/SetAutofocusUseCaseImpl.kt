/*
 * Runs one camera-info request through controlRepository for a device and turns its
 * ServiceResponse into an OperationResult, handling session errors along the way. A parsed
 * "invalid_token" error in a 400-style or 401-style response clears the session and asks for the
 * login screen. An expired token is renewed instead: the stored refresh token gets new tokens, the
 * profile is fetched with the new access token, all three are saved through appSettingsRepository,
 * and execute runs again. Every other error passes its raw message through, and a cancel stays a
 * cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult.OperationResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetAutofocusUseCase
import app.di3.AppSettingsRepository
import app.di3.ControlRepository
import app.di3.UserAuthRepository

class SetAutofocusUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val controlRepository: ControlRepository,
) : SetAutofocusUseCase {

    /**
     * The result comes from a single when over the response; every branch returns, except the
     * token-renewal branch, which returns the result of a fresh call to execute with the same
     * deviceId.
     */
    override suspend fun execute(deviceId: String): OperationResult {
        // Branch order matters: the two HttpError subtypes must come before the general
        // ServiceResponse.Error branch, because when takes the first matching branch and the
        // general one would otherwise catch them first.
        when (val response = controlRepository.getCameraInfo(deviceId)) {
            is ServiceResponse.Success -> return OperationResult.of(response.data)
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If the message does not parse or carries no error field, the safe call gives
                // null and the else branch returns the raw message unchanged.
                return when (ServiceResponse.jsonToErrorData(response.message)?.error) {
                    "invalid_token" -> {
                        // The session is cleared before the fixed "invalid_token" code is
                        // returned, so a caller matching that code finds the session already
                        // reset.
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        OperationResult.errorOf("invalid_token")
                    }
                    else -> OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // The parsed error is kept in a variable because the "expired-token" branch reads
                // a second field, errorDescription, from it.
                val error = ServiceResponse.jsonToErrorData(response.message)
                when (error?.error) {
                    "invalid_token" -> {
                        appSettingsRepository.clearSession(isNeedLoginScreen = true)
                        return OperationResult.errorOf("invalid_token")
                    }

                    "expired-token" -> {
                        // Reaching this branch means error?.error matched a non-null string, so
                        // error is smart-cast to non-null here. A renewal happens only if both
                        // fields match, for example error "expired-token" with description
                        // "expired token"; any other description returns the raw message.
                        when (error.errorDescription) {
                            // Refresh the tokens, store them and run the request again
                            "expired token" -> {
                                // Uses the refresh token that appSettingsRepository already holds;
                                // nothing is saved until both this call and the profile fetch
                                // succeed.
                                userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                                    .let { authResponse ->
                                        when (authResponse) {
                                            is ServiceResponse.Success -> {
                                                // The profile is fetched with the newly issued
                                                // access token, which checks that the token works
                                                // before it is stored.
                                                userAuthRepository.fetchProfile(authResponse.data.accessToken)
                                                    .let { imgResponse ->
                                                        when (imgResponse) {
                                                            is ServiceResponse.Success -> {
                                                                // The profile data is stored as tokenInfo together
                                                                // with both new tokens, so the retried request reads
                                                                // the fresh session.
                                                                appSettingsRepository.saveTokens(
                                                                    tokenInfo = imgResponse.data,
                                                                    accessToken  = authResponse.data.accessToken,
                                                                    refreshToken = authResponse.data.refreshToken
                                                                )
                                                                // The retry goes through the whole method again, so
                                                                // any error handling it hits, including another
                                                                // renewal, decides the final result.
                                                                return execute(deviceId)
                                                            }
                                                            is ServiceResponse.Error -> {
                                                                // A failed profile fetch is treated like an invalid
                                                                // token: the session is cleared and the same fixed
                                                                // code is returned.
                                                                appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                                                return OperationResult.errorOf("invalid_token")
                                                            }
                                                            is ServiceResponse.Cancel -> {
                                                                return OperationResult.cancel()
                                                            }
                                                        }
                                                    }
                                            }

                                            is ServiceResponse.Error -> {
                                                // A failed refresh also ends the session, because
                                                // the stored refresh token can no longer renew
                                                // access.
                                                appSettingsRepository.clearSession(isNeedLoginScreen = true)
                                                return OperationResult.errorOf("invalid_token")
                                            }

                                            is ServiceResponse.Cancel -> {
                                                // A cancel at either renewal step is passed on as-is
                                                // and leaves the stored session untouched.
                                                return OperationResult.cancel()
                                            }
                                        }
                                    }
                            }
                            else -> return OperationResult.errorOf(response.message)
                        }
                    }

                    else -> return OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error -> return OperationResult.errorOf(response.message)
            is ServiceResponse.Cancel -> return OperationResult.cancel()
        }
    }
}
