/*
 * Requests a movie clip for a device and time range through the movie clip repository and turns
 * the ServiceResponse into a DataAccessResult.FetchResult<Int>. On success the result holds the
 * reply's status and movieClipId; every error and cancel result is given Int.MIN_VALUE as its Int
 * argument. An invalid_token error body clears the stored session. An Unauthorized expired-token
 * reply leads to a refresh-token exchange, a profile fetch, saving of the new tokens and a
 * recursive execute call with the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.CreateMovieClipUseCase
import java.util.Calendar
import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import app.di3.UserAuthRepository

/**
 * The movie clip repository makes the request; the auth repository refreshes tokens and loads the
 * profile; the settings repository reads the refresh token, saves new tokens and clears the
 * session.
 */
class CreateMovieClipUseCaseImpl (
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val movieClipRepository: MovieClipRepository
) : CreateMovieClipUseCase {
    override suspend fun execute(
        deviceId: String,
        startAt: Calendar,
        endAt : Calendar,
        extension: String,
        speed: Int?
        ): DataAccessResult.FetchResult<Int> {

        // The Calendar objects, extension and nullable speed go to the repository as given, and
        // the same objects are reused if the call is retried below.
        val apiLevel = movieClipRepository.getRecordings(deviceId, startAt,endAt, extension, speed)

        // Branches are matched in order. On success, status, null and the reply's movieClipId are
        // passed to FetchResult.of in that order.
        return when (apiLevel) {
            is ServiceResponse.Success ->
                DataAccessResult.FetchResult.of(apiLevel.data.status, null, apiLevel.data.movieClipId)

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errData = ServiceResponse.jsonToErrorData(apiLevel.message)
                // When the body does not parse and errData is null, this comparison is false, so
                // the raw message is returned with Int.MIN_VALUE.
                if (errData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    DataAccessResult.FetchResult.errorOf("invalid_token", Int.MIN_VALUE)
                } else {
                    DataAccessResult.FetchResult.errorOf(apiLevel.message, Int.MIN_VALUE)
                }
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errData = ServiceResponse.jsonToErrorData(apiLevel.message)

                // invalid_token is checked first. The expired-token case additionally needs
                // errorDescription to equal "expired token". Every other body ends in else.
                when {
                    (errData?.error == "invalid_token") -> {
                        appSettingsRepository.clearSession(true)
                        DataAccessResult.FetchResult.errorOf("invalid_token", Int.MIN_VALUE)
                    }

                    // Refresh the expired access token, store the new tokens and retry.
                    (errData?.error == "expired-token") && (errData.errorDescription == "expired token") -> {
                        val json_refreshToken = appSettingsRepository.getRefreshToken()
                        // This apiLevel shadows the outer one only inside this branch, so the else
                        // branch below still reports the Unauthorized message.
                        val apiLevel = userAuthRepository.refreshToken(json_refreshToken)

                        when (apiLevel) {
                            is ServiceResponse.Success -> {
                                val new_access = apiLevel.data.accessToken
                                val profileResult = userAuthRepository.fetchProfile(new_access)

                                when (profileResult) {
                                    is ServiceResponse.Success -> {
                                        val login = profileResult.data
                                        val json_refreshtoken = apiLevel.data.refreshToken
                                        // The new refresh token comes from the refresh response
                                        // and is stored alongside the profile and access token
                                        // before the retry runs.
                                        appSettingsRepository.saveTokens(login, new_access, json_refreshtoken)
                                        // The retry repeats the whole request with unchanged
                                        // arguments and returns its result. A further
                                        // expired-token reply starts another refresh.
                                        execute(deviceId, startAt, endAt, extension, speed)
                                    }

                                    is ServiceResponse.Error -> {
                                        // A failed profile fetch discards the refreshed tokens
                                        // without saving them, clears the session and reports
                                        // "invalid_token".
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf("invalid_token", Int.MIN_VALUE)
                                    }

                                    is ServiceResponse.Cancel -> {
                                        // A cancelled profile fetch saves nothing and leaves the
                                        // session in place.
                                        DataAccessResult.FetchResult.cancel(Int.MIN_VALUE)
                                    }
                                }
                            }

                            is ServiceResponse.Error -> {
                                appSettingsRepository.clearSession(true)
                                // A rejected refresh clears the session, so the caller gets
                                // "invalid_token" rather than the refresh error's message.
                                DataAccessResult.FetchResult.errorOf("invalid_token", Int.MIN_VALUE)
                            }

                            is ServiceResponse.Cancel -> {
                                DataAccessResult.FetchResult.cancel(Int.MIN_VALUE)
                            }
                        }
                    }

                    else -> {
                        // Unauthorized replies that match neither token case pass their raw
                        // message through unchanged.
                        DataAccessResult.FetchResult.errorOf(apiLevel.message, Int.MIN_VALUE)
                    }
                }
            }

            is ServiceResponse.Error -> DataAccessResult.FetchResult.errorOf(apiLevel.message, Int.MIN_VALUE)

            else -> DataAccessResult.FetchResult.cancel(Int.MIN_VALUE)
        }
    }
}
