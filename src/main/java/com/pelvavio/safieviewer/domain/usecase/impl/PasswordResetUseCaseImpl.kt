/*
 * Looks up the user for a login ID through the reset repository and turns the ServiceResponse into
 * a PasswordResetResult code. Success, network, server and parameter errors map straight to
 * results. An Unauthorized response either clears the session, or refreshes the tokens, saves them
 * and runs the whole lookup again. Each token step that fails ends in SESSION_TIMEOUT, except a
 * cancelled refresh, which ends in CANCELLED.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.util.Log
import com.pelvavio.safieviewer.domain.model.PasswordResetResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse.Cancel
import com.pelvavio.safieviewer.domain.model.ServiceResponse.Error
import com.pelvavio.safieviewer.domain.model.ServiceResponse.Success
import com.pelvavio.safieviewer.domain.usecase.PasswordResetUseCase
import app.di3.AppSettingsRepository
import app.di3.PasswordResetRepository
import app.di3.UserAuthRepository

/**
 * Only rootUserRepository performs the lookup. The other two repositories are used only for
 * session clearing and token refresh on unauthorized responses.
 */
class PasswordResetUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val rootUserRepository: PasswordResetRepository
) : PasswordResetUseCase {
    companion object {
        private val TAG = PasswordResetUseCaseImpl::class.simpleName

        /**
         * The error code that marks a bad address in an InvalidParameter response, mapped to
         * INVALID_MAIL_ADDRESS.
         */
        private const val ROOT_USER_API_INVALID_MAIL_ADDRESS = "invalid_param"
    }

    /**
     * Any Success returns OK whatever its data holds. Branches are tried in order, so the specific
     * Error subtypes must stay above the catch-all Error branch.
     */
    override suspend fun execute(loginId: String): PasswordResetResult {
        val response = rootUserRepository.getUserInfo(loginId)
        when (response) {
            is Success -> {
                Log.d(TAG, "success: ${response.data}")
                return PasswordResetResult.OK
            }

            is Error.HttpError.Unauthorized -> {
                // A null result or a null error field falls through to the else branch and yields
                // UNAUTHORIZED.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                return when (errorData?.error) {
                    "invalid_token" -> {
                        // The session is cleared before SESSION_TIMEOUT is reported, so the caller
                        // gets an already logged-out state.
                        appSettingsRepository.clearSession(true)
                        PasswordResetResult.SESSION_TIMEOUT
                    }

                    "expired-token" -> when (errorData?.errorDescription) {
                        "expired token" -> {
                            // Refresh the expired access token, store it and retry the request.
                            val refreshToken = appSettingsRepository.getRefreshToken()
                            // A cancelled refresh reports CANCELLED, but a refresh error reports
                            // SESSION_TIMEOUT.
                            when (val loginResponse = userAuthRepository.refreshToken(refreshToken)) {
                                is Success -> {
                                    val profileResponse =
                                        userAuthRepository.fetchProfile(loginResponse.data.accessToken)
                                    // The profile is fetched with the new access token because
                                    // saveTokens needs its data alongside both tokens.
                                    when (profileResponse) {
                                        is Success -> {
                                            appSettingsRepository.saveTokens(
                                                tokenInfo = profileResponse.data,
                                                accessToken = loginResponse.data.accessToken,
                                                refreshToken = loginResponse.data.refreshToken
                                            )
                                            // Repeats the full lookup after saving. Each further
                                            // expired-token answer triggers another refresh and
                                            // another call.
                                            return execute(loginId)
                                        }

                                        is Error -> PasswordResetResult.SESSION_TIMEOUT
                                        is Cancel -> PasswordResetResult.SESSION_TIMEOUT
                                    }
                                }

                                is Error -> PasswordResetResult.SESSION_TIMEOUT
                                is Cancel -> PasswordResetResult.CANCELLED
                            }
                        }

                        else -> PasswordResetResult.UNAUTHORIZED
                    }

                    else -> PasswordResetResult.UNAUTHORIZED
                }
            }

            is Error.NetworkError -> return PasswordResetResult.NETWORK_ERROR
            is Error.HttpError.InternalServerError -> return PasswordResetResult.INTERNAL_SERVER_ERROR
            is Error.HttpError.InvalidParameter -> {
                // Checked first, so invalid_token clears the session even when the response also
                // matches other codes.
                if (ServiceResponse.jsonToErrorData(response.message)?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return PasswordResetResult.SESSION_TIMEOUT
                }
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                return when (errorData?.error) {
                    ROOT_USER_API_INVALID_MAIL_ADDRESS -> {
                        PasswordResetResult.INVALID_MAIL_ADDRESS
                    }

                    else -> {
                        // Only the description is logged; the result is UNKNOWN_ERROR for any
                        // unmatched or missing error code.
                        Log.d(
                            TAG,
                            "unknown error errorDescription: ${errorData?.errorDescription}"
                        )
                        PasswordResetResult.UNKNOWN_ERROR
                    }
                }
            }
            is Error -> return PasswordResetResult.UNKNOWN_ERROR
            is Cancel -> return PasswordResetResult.CANCELLED
        }
    }
}
