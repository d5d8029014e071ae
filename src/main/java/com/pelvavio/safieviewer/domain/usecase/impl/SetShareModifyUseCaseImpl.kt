/*
 * Sends a moveItem request for a user, team pool id and team pool name, then maps the
 * ServiceResponse to an OperationResult. Errors follow the same path as the schedule use case.
 * "invalid_token" clears the session, while error "expired-token" with description "expired token"
 * refreshes the tokens, fetches the profile, saves all three values and calls execute again with
 * the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetShareModifyUseCase

import app.di3.AppSettingsRepository
import app.di3.ShareRepository
import app.di3.UserAuthRepository

import app.remote.AuthDataSource
import app.remote.ServiceRepositoryImpl
import app.remote.SessionManager

/**
 * The constructor arguments must also be ServiceRepositoryImpl, SessionManager and AuthDataSource,
 * because each is cast when its branch runs.
 */
class SetShareModifyUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val shareRepository: ShareRepository
) : SetShareModifyUseCase {

    override suspend fun execute(
        userUuid: String,
        teamPoolId: Int,
        teamPoolName: String
    ): DataAccessResult.OperationResult {

        // The three arguments go unchanged to moveItem and, after a refresh, to the repeated call.
        val response =
            (shareRepository as ServiceRepositoryImpl).moveItem(userUuid, teamPoolId, teamPoolName)
        return when (response) {
            is ServiceResponse.Success -> {
                // The success data is cast to PostResponse, so moveItem must return that type on
                // success.
                val postResponse = response.data as PostResponse
                DataAccessResult.OperationResult.of(postResponse)
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // A body that parses to nothing gives a null error and falls to else with the raw
                // message.
                when (ServiceResponse.jsonToErrorData(response.message)?.error) {
                    "invalid_token" ->  {
                        (appSettingsRepository as SessionManager).clearSession(true)
                        DataAccessResult.OperationResult.errorOf("invalid_token")
                    }
                    else -> DataAccessResult.OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                // The specific HttpError branches sit above the general Error branch, since when
                // stops at the first match.
                when (errorData?.error) {
                    "invalid_token" -> {
                        (appSettingsRepository as SessionManager).clearSession(true)
                        DataAccessResult.OperationResult.errorOf("invalid_token")
                    }
                    "expired-token" -> {
                        // Only the exact description "expired token" triggers a refresh; any other
                        // description returns the server message.
                        when (errorData.errorDescription) {
                            // Refresh the tokens, store them and retry the request
                            "expired token" -> {
                                val refreshToken =
                                    (appSettingsRepository as SessionManager).getRefreshToken()

                                when (val refreshTokenResponse =
                                    (userAuthRepository as AuthDataSource).refreshToken(refreshToken)) {
                                    is ServiceResponse.Success -> {

                                        val loginResponse = refreshTokenResponse.data

                                        // The profile call uses the newly issued access token.
                                        // Nothing is saved until it succeeds, so a failure here
                                        // leaves the old tokens in place but clears the session.
                                        when (val profileResponse =
                                            (userAuthRepository as AuthDataSource).fetchProfile(loginResponse.accessToken)) {
                                            is ServiceResponse.Success -> {
                                                val authTokenResponse = profileResponse.data

                                                (appSettingsRepository as SessionManager).saveTokens(
                                                    authTokenResponse,
                                                    loginResponse.accessToken,
                                                    loginResponse.refreshToken
                                                )

                                                // saveTokens runs before this call, so the retry
                                                // starts after the new tokens are stored; its result
                                                // is returned as this call's result.
                                                execute(
                                                    userUuid,
                                                    teamPoolId,
                                                    teamPoolName
                                                )
                                            }
                                            is ServiceResponse.Error -> {
                                                (appSettingsRepository as SessionManager).clearSession(true)
                                                DataAccessResult.OperationResult.errorOf("invalid_token")
                                            }
                                            is ServiceResponse.Cancel -> {
                                                DataAccessResult.OperationResult.cancel()
                                            }
                                        }
                                    }
                                    is ServiceResponse.Error -> {
                                        (appSettingsRepository as SessionManager).clearSession(true)
                                        // A failed refresh is reported as "invalid_token", not
                                        // with the server message.
                                        DataAccessResult.OperationResult.errorOf("invalid_token")
                                    }
                                    is ServiceResponse.Cancel -> {
                                        DataAccessResult.OperationResult.cancel()
                                    }
                                }
                            }
                            else -> DataAccessResult.OperationResult.errorOf(response.message)
                        }
                    }
                    else -> DataAccessResult.OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error -> {
                // Any remaining error, such as a network error, returns its message without
                // clearing the session.
                DataAccessResult.OperationResult.errorOf(response.message)
            }
            is ServiceResponse.Cancel -> {
                // Cancellation maps to cancel() and leaves the session untouched.
                DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
