/*
 * Sends a filtered schedule request through the repository and turns the ServiceResponse into a
 * FetchResult. Every error body goes through jsonToErrorData, and an "invalid_token" error clears
 * the stored session. An Unauthorized answer with error "expired-token" and description "expired
 * token" starts a refresh. The refresh reads the stored refresh token, calls refreshToken, then
 * fetchProfile with the new access token, then saveTokens. Only then does execute run again with
 * the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.PostResponseSchedule
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetScheduleUseCase

import app.di3.AppSettingsRepository
import app.di3.RemoteRepository
import app.di3.UserAuthRepository

import app.remote.AuthDataSource
import app.remote.PageRepository
import app.remote.SessionManager

/**
 * Callers must pass repositories that also implement PageRepository, SessionManager and
 * AuthDataSource, because each is cast to that type only when the branch that needs it runs.
 */
class SetScheduleUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val scheduleRepository: RemoteRepository
) : SetScheduleUseCase {

    /**
     * All seven arguments go unchanged to fetchFiltered and, after a token refresh, to the
     * repeated call of execute.
     */
    override suspend fun execute(
        direction: String,
        target: String,
        firstYear: Int,
        firstMonth: Int,
        endYear: Int,
        endMonth: Int,
        id: String
    ): DataAccessResult.FetchResult<PostResponseSchedule> {
        val setScheduleResponse =
            (scheduleRepository as PageRepository).fetchFiltered(
                direction,
                target,
                firstYear,
                firstMonth,
                endYear,
                endMonth,
                id
            )

        // Kotlin's when takes the first branch that matches, so InvalidParameter and Unauthorized
        // must stay above the general ServiceResponse.Error branch or they would never be reached.
        return when (setScheduleResponse) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(setScheduleResponse.data)
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If jsonToErrorData yields null, the safe call gives a null error, which falls to
                // else and returns the raw message.
                when (ServiceResponse.jsonToErrorData(setScheduleResponse.message)?.error) {
                    "invalid_token" ->  {
                        (appSettingsRepository as SessionManager).clearSession(true)
                        // The result carries the fixed text "invalid_token" rather than the server
                        // message, so callers see one value for every session-ending case.
                        DataAccessResult.FetchResult.errorOf("invalid_token", null)
                    }
                    else -> DataAccessResult.FetchResult.errorOf(setScheduleResponse.message, null)
                }
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(setScheduleResponse.message)
                // A refresh needs both fields to match; for example, error "expired-token" with
                // any other description returns the raw message and does not refresh.
                when (errorData?.error) {
                    "invalid_token" -> {
                        (appSettingsRepository as SessionManager).clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", null)
                    }
                    "expired-token" -> {
                        // errorData is known to be non-null here because errorData?.error has just
                        // matched a non-null string.
                        when (errorData.errorDescription) {
                            // Refresh the tokens, store them and retry the request
                            "expired token" -> {
                                val refreshToken =
                                    (appSettingsRepository as SessionManager).getRefreshToken()

                                when (val refreshTokenResponse =
                                    (userAuthRepository as AuthDataSource).refreshToken(refreshToken)) {
                                    is ServiceResponse.Success -> {

                                        val loginResponse = refreshTokenResponse.data

                                        // The profile is fetched before anything is saved, so if
                                        // the refresh succeeds but the profile call fails, the
                                        // session is cleared and the new tokens are never stored.
                                        when (val profileResponse =
                                            (userAuthRepository as AuthDataSource).fetchProfile(loginResponse.accessToken)) {
                                            is ServiceResponse.Success -> {
                                                val authTokenResponse = profileResponse.data

                                                (appSettingsRepository as SessionManager).saveTokens(
                                                    authTokenResponse,
                                                    loginResponse.accessToken,
                                                    loginResponse.refreshToken
                                                )

                                                // The repeated call runs the whole when again and
                                                // its result becomes this call's result; a second
                                                // expired-token answer would start another refresh.
                                                execute(
                                                    direction,
                                                    target,
                                                    firstYear,
                                                    firstMonth,
                                                    endYear,
                                                    endMonth,
                                                    id
                                                )
                                            }
                                            is ServiceResponse.Error -> {
                                                (appSettingsRepository as SessionManager).clearSession(true)
                                                // Any failure in the profile call ends the session,
                                                // whatever kind of error it was.
                                                DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                            }
                                            is ServiceResponse.Cancel -> {
                                                DataAccessResult.FetchResult.cancel(null)
                                            }
                                        }
                                    }
                                    is ServiceResponse.Error -> {
                                        (appSettingsRepository as SessionManager).clearSession(true)
                                        // A failed refresh call is also reported as
                                        // "invalid_token" after the session is cleared.
                                        DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                    }
                                    is ServiceResponse.Cancel -> {
                                        // A cancelled refresh returns cancel and leaves the stored
                                        // session as it is.
                                        DataAccessResult.FetchResult.cancel(null)
                                    }
                                }
                            }
                            else -> DataAccessResult.FetchResult.errorOf(setScheduleResponse.message, null)
                        }
                    }
                    else -> DataAccessResult.FetchResult.errorOf(setScheduleResponse.message, null)
                }
            }
            is ServiceResponse.Error -> {
                // Errors other than InvalidParameter and Unauthorized, such as network or server
                // errors, pass their message through without touching the session.
                DataAccessResult.FetchResult.errorOf(setScheduleResponse.message, null)
            }
            is ServiceResponse.Cancel -> {
                // Cancellation of the first request maps to cancel(null) with no session change.
                DataAccessResult.FetchResult.cancel(null)
            }
        }
    }
}
