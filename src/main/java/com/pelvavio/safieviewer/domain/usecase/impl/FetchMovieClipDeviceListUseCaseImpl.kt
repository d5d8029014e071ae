/*
 * Loads one page of recently used devices and wraps it in a ProgressiveList that records the total
 * and how far the list has been read. It returns a FetchResult whose payload is an empty
 * ProgressiveList on every failure or cancel. execute calls getRecentDevices, then branches on the
 * response type. An expired access token triggers a refresh, a profile fetch and token saving
 * through SessionManager before execute is called again with the same arguments. Token and
 * client-IP rejections clear the session and report "invalid_token" or "invalid_client_ip".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.MovieClipDevice
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ProgressiveList
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchMovieClipDeviceListUseCase
import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import app.di3.UserAuthRepository
import app.remote.AuthDataSource
import app.remote.CameraRepository2
import app.remote.SessionManager

/**
 * All three dependencies are cast to concrete classes where they are used, so an injected instance
 * of another class throws ClassCastException in that branch.
 */
class FetchMovieClipDeviceListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val movieClipRepository: MovieClipRepository
) : FetchMovieClipDeviceListUseCase {
    override suspend fun execute(
        offset: Int, limit: Int?, includeSharedCameras: String?
    ): DataAccessResult.FetchResult<ProgressiveList<MovieClipDevice>> {
        // The offset parameter is passed as page and includeSharedCameras as name, so the caller's
        // values reach the repository under those names.
        val result =
            (movieClipRepository as CameraRepository2).getRecentDevices(
                name = includeSharedCameras,
                limit = limit,
                page = offset
            )
        when (result) {
            is ServiceResponse.Success -> {
                val listItem = result.data
                // This local offset shadows the parameter and comes from the response. The retry
                // call below still uses the parameter because it lies outside this block.
                val offset = listItem.offset
                val totalCount = listItem.total
                val count = listItem.count
                // The second ProgressiveList value is the next read position. For example, with
                // offset 20, count 10 and total 45, this builds ProgressiveList(45, 30, items).
                return DataAccessResult.FetchResult.of(
                    ProgressiveList(totalCount, offset + count, listItem.list.toList())
                )
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errData = ServiceResponse.jsonToErrorData(result.message)
                // Unlike the Unauthorized branch, only "invalid_token" is handled specially here.
                // Any other code, or a null errData, returns the raw message.
                if (errData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(isNeedLoginScreen = true)
                    return DataAccessResult.FetchResult.errorOf(
                        "invalid_token",
                        ProgressiveList.emptyList<MovieClipDevice>()
                    )
                }

                return DataAccessResult.FetchResult.errorOf(
                    result.message,
                    ProgressiveList.emptyList<MovieClipDevice>()
                )
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errData = ServiceResponse.jsonToErrorData(result.message)
                if (errData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(isNeedLoginScreen = true)
                    return DataAccessResult.FetchResult.errorOf(
                        "invalid_token",
                        ProgressiveList.emptyList<MovieClipDevice>()
                    )
                } else if (errData?.error == "expired-token" && errData?.errorDescription == "expired token") {
                    // Access token expired: refresh it, store the new tokens and retry the request.
                    val refreshTokenStr =
                        (appSettingsRepository as SessionManager).getRefreshToken()
                    val refreshTokenResponse =
                        (userAuthRepository as AuthDataSource).refreshToken(refreshTokenStr)
                    // Any failure in refreshing or fetching the profile clears the session and
                    // reports "invalid_token". A cancel at either step returns a cancelled empty
                    // list without touching the session.
                    when (refreshTokenResponse) {
                        is ServiceResponse.Success -> {
                            val fetchProfileResponse =
                                (userAuthRepository as AuthDataSource).fetchProfile(
                                    refreshTokenResponse.data.accessToken
                                )
                            when (fetchProfileResponse) {
                                is ServiceResponse.Success -> {
                                    (appSettingsRepository as SessionManager).saveTokens(
                                        fetchProfileResponse.data,
                                        refreshTokenResponse.data.accessToken,
                                        refreshTokenResponse.data.refreshToken
                                    )
                                    // The new tokens are stored before retrying with the original
                                    // arguments. A second expired-token response would start the
                                    // refresh chain again.
                                    return execute(offset, limit, includeSharedCameras)
                                }

                                is ServiceResponse.Error<*> -> {
                                    (appSettingsRepository as SessionManager).clearSession(isNeedLoginScreen = true)
                                    return DataAccessResult.FetchResult.errorOf(
                                        "invalid_token",
                                        ProgressiveList.emptyList<MovieClipDevice>()
                                    )
                                }

                                is ServiceResponse.Cancel<*> -> {
                                    return DataAccessResult.FetchResult.cancel(
                                        ProgressiveList.emptyList<MovieClipDevice>()
                                    )
                                }
                            }
                        }

                        is ServiceResponse.Error<*> -> {
                            (appSettingsRepository as SessionManager).clearSession(isNeedLoginScreen = true)
                            return DataAccessResult.FetchResult.errorOf(
                                "invalid_token",
                                ProgressiveList.emptyList<MovieClipDevice>()
                            )
                        }

                        is ServiceResponse.Cancel<*> -> {
                            return DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList<MovieClipDevice>())
                        }
                    }
                }

                // Reached for Unauthorized responses with any other code, including when errData
                // is null.
                return DataAccessResult.FetchResult.errorOf(
                    result.message,
                    ProgressiveList.emptyList<MovieClipDevice>()
                )
            }

            is ServiceResponse.Error<*> -> {
                // This general case catches every error not matched above, so it must stay after
                // the HttpError branches. Only here is errorDescription, rather than error,
                // compared with "invalid_client_ip".
                val errData = ServiceResponse.jsonToErrorData(result.message)
                if (errData?.errorDescription == "invalid_client_ip") {
                    (appSettingsRepository as SessionManager).clearSession(isNeedLoginScreen = true)
                    return DataAccessResult.FetchResult.errorOf(
                        "invalid_client_ip",
                        ProgressiveList.emptyList<MovieClipDevice>()
                    )
                }

                return DataAccessResult.FetchResult.errorOf(
                    result.message,
                    ProgressiveList.emptyList<MovieClipDevice>()
                )
            }

            is ServiceResponse.Cancel<*> -> {
                // A cancelled request returns an empty ProgressiveList with no error text.
                return DataAccessResult.FetchResult.cancel(ProgressiveList.emptyList<MovieClipDevice>())
            }
        }
    }
}
