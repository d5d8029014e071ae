/*
 * Sends one password-change request through the user repository and turns its ServiceResponse into
 * a DataAccessResult.OperationResult. Error bodies are parsed with
 * ServiceResponse.jsonToErrorData. An invalid_token error clears the stored session and reports
 * "invalid_token". An Unauthorized expired-token reply instead exchanges the stored refresh token,
 * fetches the profile with the new access token, saves the tokens and runs execute again. A
 * failure during that refresh also clears the session, and cancellations become cancel results.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.ChangePasswordUseCase
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository

/**
 * The user repository makes the request; the auth repository refreshes tokens and loads the
 * profile; the settings repository supplies the refresh token, saves new tokens and clears the
 * session.
 */
class ChangePasswordUseCaseImpl (
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : ChangePasswordUseCase {
    override suspend fun execute(userId: String, oldPassword: String, newPassword: String, confirmNewPassword: String): DataAccessResult.OperationResult {
        val apiLevel = userRepository.getNotifications(userId, oldPassword, newPassword, confirmNewPassword)

        // A when takes the first matching branch, so the InvalidParameter and Unauthorized cases
        // are tested before the catch-all Error branch.
        return when (apiLevel) {
            is ServiceResponse.Success -> DataAccessResult.OperationResult.of(apiLevel.data)

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errData = ServiceResponse.jsonToErrorData(apiLevel.message)

                // If jsonToErrorData yields null, the ?. makes this comparison false and the raw
                // message is returned instead of "invalid_token".
                if (errData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.OperationResult.errorOf("invalid_token")
                } else {
                    DataAccessResult.OperationResult.errorOf(apiLevel.message)
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errData = ServiceResponse.jsonToErrorData(apiLevel.message)

                // The branches are tried in order. The expired-token case also needs
                // errorDescription to equal "expired token". Any other body, including one that
                // does not parse, reaches else.
                when {
                    (errData?.error == "invalid_token") -> {
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.OperationResult.errorOf("invalid_token")
                    }

                    // Refresh the expired access token, store the new tokens and retry.
                    (errData?.error == "expired-token") && (errData.errorDescription == "expired token") -> {
                        val json_refreshToken = appSettingsRepository.getRefreshToken()
                        // This inner apiLevel shadows the outer one only within this branch; the
                        // else branch further down still reads the Unauthorized message.
                        val apiLevel = userAuthRepository.refreshToken(json_refreshToken)

                        when (apiLevel) {
                            is ServiceResponse.Success -> {
                                val new_access = apiLevel.data.accessToken
                                val profileResult = userAuthRepository.fetchProfile(new_access)

                                when (profileResult) {
                                    is ServiceResponse.Success -> {
                                        val login = profileResult.data
                                        val json_refreshtoken = apiLevel.data.refreshToken
                                        // The refresh token saved is the one from the refresh
                                        // response, not the one read above. It is stored with the
                                        // profile fetched using the new access token.
                                        appSettingsRepository.saveTokens(login, new_access, json_refreshtoken)
                                        // The retry re-enters execute from the top and returns its
                                        // result. Another expired-token reply on that call starts
                                        // another refresh.
                                        execute(userId, oldPassword, newPassword, confirmNewPassword)
                                    }

                                    is ServiceResponse.Error -> {
                                        // A failed profile fetch is handled like a rejected
                                        // refresh: nothing is saved, the session is cleared and
                                        // "invalid_token" is returned.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.OperationResult.errorOf("invalid_token")
                                    }

                                    is ServiceResponse.Cancel -> {
                                        // Cancellation at any refresh step leaves the session and
                                        // stored tokens as they were.
                                        DataAccessResult.OperationResult.cancel()
                                    }
                                }
                            }

                            is ServiceResponse.Error -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.OperationResult.errorOf("invalid_token")
                            }

                            is ServiceResponse.Cancel -> {
                                DataAccessResult.OperationResult.cancel()
                            }
                        }
                    }

                    else -> {
                        DataAccessResult.OperationResult.errorOf(apiLevel.message)
                    }
                }
            }

            is ServiceResponse.Error -> DataAccessResult.OperationResult.errorOf(apiLevel.message)

            is ServiceResponse.Cancel -> DataAccessResult.OperationResult.cancel()
        }
    }
}
