/*
 * Sends the mail address through UserRepository, as RemoteDataSourceImpl.fetchDevices, and maps
 * the ServiceResponse to an OperationResult. On success it also looks up the profile with the
 * access token read before the request, but it only logs that outcome, so the result depends on
 * the first response alone. Unauthorized and InvalidParameter messages go through
 * ServiceResponse.jsonToErrorData, which chooses between refresh-and-retry, clearing the session
 * with "invalid_token", or passing the message through. Every branch returns explicitly. A Cancel
 * at any stage, including the refresh steps, maps to OperationResult.cancel() without clearing the
 * session.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import android.util.Log
import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository
import app.remote.AuthDataSource
import app.remote.RemoteDataSourceImpl
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.Login
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.TokenInfo
import com.pelvavio.safieviewer.domain.model.DataAccessResult.OperationResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.ChangeMailAddressUseCase

class ChangeMailAddressUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : ChangeMailAddressUseCase {
    /*
     * If the access token has expired, it is refreshed with the refresh token,
     * the new tokens are saved and execute is run again.
     */
    override suspend fun execute(
        mailAddress: String
    ): OperationResult {
        // Read once per execute call and used only for the profile lookup on success; a retry
        // through execute reads it again.
        val accessToken = (appSettingsRepository as SessionManager).getAccessToken()

        val response = (userRepository as RemoteDataSourceImpl).fetchDevices(mailAddress)
        when (response) {
            is ServiceResponse.Success -> {
                // The profile result is only logged; an Error or Cancel here still leads to the
                // success result below.
                when (val tokenData = (userAuthRepository as AuthDataSource).fetchProfile(accessToken)) {
                    is ServiceResponse.Success -> {
                        Log.d("ChangeMailAddress", "success tokenInfo: ${tokenData.data}")
                    }
                    is ServiceResponse.Error -> {
                        Log.d("ChangeMailAddress", "error tokenInfo: ${tokenData.message}")
                    }
                    is ServiceResponse.Cancel -> {
                        Log.d("ChangeMailAddress", "cancel tokenInfo")
                    }
                }

                // The cast requires a Success from fetchDevices to carry a PostResponse.
                return OperationResult.of(response.data as PostResponse)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // jsonToErrorData returns a nullable value, hence the safe calls; a null result
                // matches neither check and falls to the last else, which returns the raw message.
                val errorData = ServiceResponse.jsonToErrorData(response.message)

                if (
                    errorData?.error == "expired-token" &&
                    errorData?.errorDescription == "expired token"
                ) {
                    // The order is refresh, then profile with the new access token, then
                    // saveTokens, then retry, so nothing is saved unless both calls succeed.
                    val refToken = (appSettingsRepository as SessionManager).getRefreshToken()

                    when (
                        val refreshToken =
                            (userAuthRepository as AuthDataSource).refreshToken(refToken)
                    ) {
                        is ServiceResponse.Success -> {
                            val tokenData = (userAuthRepository).fetchProfile(
                                (refreshToken.data as Login).accessToken
                            )
                            when (tokenData) {
                                is ServiceResponse.Success -> {
                                    (appSettingsRepository as SessionManager).saveTokens(
                                        tokenData.data as TokenInfo,
                                        (refreshToken.data as Login).accessToken,
                                        (refreshToken.data as Login).refreshToken
                                    )
                                    // Repeats the whole request with the saved tokens; each
                                    // further expired-token response starts another refresh round,
                                    // with no limit.
                                    return execute(mailAddress)
                                }

                                is ServiceResponse.Error -> {
                                    (appSettingsRepository as SessionManager).clearSession(true)
                                    // A failed profile fetch after a successful refresh clears the
                                    // session, so the caller must sign in again.
                                    return OperationResult.errorOf("invalid_token")
                                }

                                is ServiceResponse.Cancel -> {
                                    // A cancelled profile fetch leaves the session and stored
                                    // tokens untouched, unlike the Error branch above.
                                    return OperationResult.cancel()
                                }
                            }
                        }

                        is ServiceResponse.Error -> {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            // A refused refresh token means the session cannot be renewed, so it
                            // is cleared and the fixed "invalid_token" code is returned.
                            return OperationResult.errorOf("invalid_token")
                        }

                        is ServiceResponse.Cancel -> {
                            return OperationResult.cancel()
                        }
                    }
                } else if (
                    errorData?.error == "invalid_token"
                ) {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    // An invalid_token error needs no description match; the session is cleared
                    // and the fixed code replaces the server message.
                    return OperationResult.errorOf("invalid_token")
                } else {
                    return OperationResult.errorOf(response.message)
                }
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                // For InvalidParameter only invalid_token is checked; an expired-token error here
                // is not refreshed and returns the raw message.
                if (
                    errorData?.error == "invalid_token"
                ) {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    return OperationResult.errorOf("invalid_token")
                } else {
                    return OperationResult.errorOf(response.message)
                }
            }

            is ServiceResponse.Error -> {
                // Reached by any Error not matched above; it must follow the HttpError subtypes
                // because when takes the first matching branch.
                return OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Cancel -> {
                return OperationResult.cancel()
            }
        }
    }
}
