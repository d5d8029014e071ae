/*
 * Calls userRepository.fetchAccount and wraps its ResponseWithDescription in a
 * DataAccessResult.FetchResult, repairing the session when the server rejects the token. For
 * InvalidParameter or Unauthorized, the error message is parsed as JSON. An invalid_token error
 * clears the session. An Unauthorized expired-token error triggers a token refresh, a profile
 * fetch with the new access token, saving of profile and tokens, and a fresh call to execute.
 * Remaining errors keep their message, and cancels map to cancel results.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.UserAuthRepository
import app.di3.UserRepository
import com.pelvavio.safieviewer.data.model.ResponseWithDescription
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeleteUserUseCase

class DeleteUserUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
): DeleteUserUseCase {

    /**
     * Branch order matters: the specific InvalidParameter and Unauthorized cases must precede the
     * catch-all Error case, since when stops at the first match.
     */
    override suspend fun execute(): DataAccessResult.FetchResult<ResponseWithDescription> {
        return when (val response = userRepository.fetchAccount()) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(response.data)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter, is ServiceResponse.Error.HttpError.Unauthorized -> {
                // Both matched types are Error, so the cast lets the shared message be parsed; a
                // null errorData makes both checks false and the else branch returns the unparsed
                // message.
                val errorData = ServiceResponse.jsonToErrorData((response as ServiceResponse.Error).message)


                when {
                    errorData?.error == "invalid_token" -> {
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", null)
                    }

                    // Refresh is attempted only when all three hold: Unauthorized type, error
                    // expired-token, description expired token; any other combination ends in
                    // else.
                    response is ServiceResponse.Error.HttpError.Unauthorized && errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                        val refreshToken = appSettingsRepository.getRefreshToken()
                        val res = userAuthRepository.refreshToken(refreshToken)
                        when (res) {
                            is ServiceResponse.Success -> {
                                val accessToken = res.data.accessToken
                                // Loading the profile with the fresh access token verifies it
                                // before saveTokens persists it alongside the refresh token.
                                when (val meResponse = userAuthRepository.fetchProfile(accessToken)) {
                                    is ServiceResponse.Success -> {
                                        val meInfo = meResponse.data
                                        val newAccessToken = res.data.accessToken
                                        val newRefreshToken = res.data.refreshToken
                                        appSettingsRepository.saveTokens(
                                            meInfo,
                                            newAccessToken,
                                            newRefreshToken
                                        )
                                    }

                                    is ServiceResponse.Error -> {
                                        // If the new token cannot load the profile, the session is
                                        // cleared and the early return prevents the rerun.
                                        appSettingsRepository.clearSession(true)
                                        return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                    }

                                    is ServiceResponse.Cancel -> {
                                        return DataAccessResult.FetchResult.cancel(null)
                                    }
                                }
                                // The rerun reads the saved tokens through the repositories, and
                                // each further expired-token reply causes another refresh round.
                                execute()
                            } // run again with new access token saved

                            is ServiceResponse.Error -> {
                                // The refresh itself failed, so the stored session is dropped and
                                // invalid_token is reported.
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token", null)
                            }

                            is ServiceResponse.Cancel -> {
                                DataAccessResult.FetchResult.cancel(null)
                            }
                        }
                    }

                    else -> {
                        // Covers parsed errors with other codes and replies whose body gave no
                        // error data.
                        DataAccessResult.FetchResult.errorOf(response.message, null)
                    }
                }
            }

            is ServiceResponse.Error -> {
                DataAccessResult.FetchResult.errorOf(response.message, null)
            }
            is ServiceResponse.Cancel -> {
                // A cancelled call yields a cancel result with no data and no retry.
                DataAccessResult.FetchResult.cancel(null)
            }
        }
    }
}
