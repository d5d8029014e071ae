/*
 * Loads one page of movie clips from the camera repository and wraps it in a FetchResult as a
 * ProgressiveList; every error or cancel result carries an empty list instead. Token errors are
 * handled here. An invalid token clears the session. An expired token is refreshed through the
 * auth source, the profile for the new access token is fetched, both tokens are saved in the
 * session, and the whole fetch runs again. It relies on the injected repositories being the
 * camera, auth and session types it casts them to.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import app.di3.UserAuthRepository
import app.remote.AuthDataSource
import app.remote.CameraRepository2
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipListUseCase

/**
 * The three repositories are used only through those casts inside execute, and the class keeps no
 * state of its own between calls.
 */
class FetchMovieClipListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val movieClipRepository: MovieClipRepository
) : FetchMovieClipListUseCase {

    /**
     * Returns a success with the page, an error with either the response message or
     * "invalid_token", or a cancel.
     */
    override suspend fun execute(
        keyword: String?,
        sortBy: String?,
        sortOrder: String?,
        offset: Int,
        limit: Int
    ): DataAccessResult.FetchResult<ProgressiveList<MovieClip>> {
        // The arguments are renamed on the way in: keyword becomes query, offset becomes page,
        // sortBy becomes filter and sortOrder becomes size.
        return when (val movieClipListResponse = (movieClipRepository as CameraRepository2).searchDevices(
            query = keyword,
            page = offset,
            limit = limit,
            filter = sortBy,
            size = sortOrder
        )) {
            is ServiceResponse.Success -> {
                val totalMovieClipCount = movieClipListResponse.data.total
                // The next index is where the following page starts: offset 20 plus count 10 gives
                // 30, while maxSize keeps the server total, such as 45, so the caller can tell
                // that clips remain.
                val nextMovieClipPos =
                    movieClipListResponse.data.offset + movieClipListResponse.data.count
                val movieClips = zj.l_2.q1(movieClipListResponse.data.list)
                DataAccessResult.FetchResult.of(
                    ProgressiveList(
                        maxSize = totalMovieClipCount,
                        nextIndex = nextMovieClipPos,
                        list = movieClips
                    )
                )
            }

            is ServiceResponse.Error -> {
                // Only the two HTTP error kinds below read the error body; every other error
                // passes its message straight through.
                when (movieClipListResponse) {
                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        val errorData =
                            ServiceResponse.jsonToErrorData(movieClipListResponse.message)
                        // Only the error code is matched here. If jsonToErrorData returns null,
                        // the safe calls make the test false and the plain message branch runs.
                        if (errorData?.error?.equals("invalid_token") == true) {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            DataAccessResult.FetchResult.errorOf(
                                message = "invalid_token",
                                data = ProgressiveList.emptyList()
                            )
                        } else {
                            DataAccessResult.FetchResult.errorOf(
                                movieClipListResponse.message,
                                ProgressiveList.emptyList()
                            )
                        }
                    }

                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        val errorData =
                            ServiceResponse.jsonToErrorData(movieClipListResponse.message)
                        // Invalid_token is matched on the code alone. The expired case needs both
                        // the code "expired-token" and the description "expired token" to match
                        // exactly.
                        if (errorData?.error?.equals("invalid_token") == true) {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            DataAccessResult.FetchResult.errorOf(
                                message = "invalid_token",
                                data = ProgressiveList.emptyList()
                            )
                        } else if (errorData?.error?.equals("expired-token") == true &&
                            errorData.errorDescription?.equals("expired token") == true
                        ) {
                            // Refresh the expired access token, store the new tokens and retry
                            val refreshToken =
                                (appSettingsRepository as SessionManager).getRefreshToken()
                            // The refresh uses whatever refresh token the session holds. A failed
                            // refresh clears the session and reports invalid_token. A cancel
                            // returns a cancel and leaves the session unchanged.
                            val refreshTokenResponse =
                                (userAuthRepository as AuthDataSource).refreshToken(refreshToken)
                            when (refreshTokenResponse) {
                                is ServiceResponse.Success -> {
                                    // The profile is fetched with the new access token before
                                    // anything is saved, so tokens are stored only when both calls
                                    // succeed.
                                    val profileResponse =
                                        (userAuthRepository as AuthDataSource).fetchProfile(refreshTokenResponse.data.accessToken)
                                    when (profileResponse) {
                                        is ServiceResponse.Success -> {
                                            (appSettingsRepository as SessionManager).saveTokens(
                                                tokenInfo = profileResponse.data,
                                                accessToken = refreshTokenResponse.data.accessToken,
                                                refreshToken = refreshTokenResponse.data.refreshToken
                                            )
                                            // The retry reruns the whole method with the same
                                            // arguments and returns its result as is. Another
                                            // expired-token response starts a further refresh.
                                            execute(
                                                keyword = keyword,
                                                sortBy = sortBy,
                                                sortOrder = sortOrder,
                                                offset = offset,
                                                limit = limit
                                            )
                                        }

                                        is ServiceResponse.Error -> {
                                            (appSettingsRepository as SessionManager).clearSession(
                                                true
                                            )
                                            // A failed profile fetch clears the session even
                                            // though the refresh succeeded, so the new tokens are
                                            // never saved.
                                            DataAccessResult.FetchResult.errorOf(
                                                message = "invalid_token",
                                                data = ProgressiveList.emptyList()
                                            )
                                        }

                                        is ServiceResponse.Cancel -> {
                                            DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
                                        }
                                    }
                                }

                                is ServiceResponse.Error -> {
                                    (appSettingsRepository as SessionManager).clearSession(true)
                                    DataAccessResult.FetchResult.errorOf(
                                        message = "invalid_token",
                                        data = ProgressiveList.emptyList()
                                    )
                                }

                                is ServiceResponse.Cancel -> {
                                    DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
                                }
                            }
                        } else {
                            // Any other 401 body, including one that yields no errorData, returns
                            // the raw response message.
                            DataAccessResult.FetchResult.errorOf(
                                movieClipListResponse.message,
                                ProgressiveList.emptyList()
                            )
                        }
                    }

                    else -> DataAccessResult.FetchResult.errorOf(
                        movieClipListResponse.message,
                        ProgressiveList.emptyList()
                    )
                }
            }

            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList())
            }
        }
    }
}
