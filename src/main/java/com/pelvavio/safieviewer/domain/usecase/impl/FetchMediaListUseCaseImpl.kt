/*
 * Fetches the media periods recorded for a device between two optional epoch-millisecond times and
 * turns the repository's ServiceResponse into a FetchResult that always carries a list, empty on
 * any failure or cancel. execute formats the times, calls loadDetail, then branches on the
 * response type. An expired access token starts a chain: read the stored refresh token, refresh,
 * fetch the profile with the new access token, save all three through SessionManager, then call
 * execute again. Other token failures clear the session and report "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.MediaPeriod
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchMediaListUseCase
import app.di3.AppSettingsRepository
import app.di3.DataRepository
import app.di3.UserAuthRepository
import app.remote.AuthDataSource
import app.remote.DataRepositoryImpl
import app.remote.SessionManager
import app.util.DateFormatUtil
import java.util.Date

/**
 * Each injected repository is later cast to a concrete class (DataRepositoryImpl, SessionManager,
 * AuthDataSource), so an instance of any other class makes the matching branch throw
 * ClassCastException.
 */
class FetchMediaListUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val dataRepository: DataRepository
) : FetchMediaListUseCase {
    override suspend fun execute(
        deviceId: String?, startTime: Long?, endTime: Long?
    ): DataAccessResult.FetchResult<List<MediaPeriod>> {
        // A null time stays null rather than being formatted, so loadDetail receives null for that
        // bound.
        val startTimeStr = startTime?.let { DateFormatUtil.format(Date(it)) }
        val endTimeStr = endTime?.let { DateFormatUtil.format(Date(it)) }
        val loadDetailResponse =
            (dataRepository as DataRepositoryImpl).loadDetail(deviceId, startTimeStr, endTimeStr)

        when (loadDetailResponse) {
            is ServiceResponse.Success -> {
                // The cast to List<MediaPeriod> is unchecked, so the element type is not verified
                // at this point.
                return DataAccessResult.FetchResult.of(loadDetailResponse.data as List<MediaPeriod>)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errData = ServiceResponse.jsonToErrorData(loadDetailResponse.message)
                // Only the "invalid_param" code becomes a successful empty list. A null errData or
                // any other code falls through to the generic error, which carries the raw
                // message.
                if (errData?.error == "invalid_param") {
                    return DataAccessResult.FetchResult.of(emptyList<MediaPeriod>())
                } else if (errData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList<MediaPeriod>())
                }

                return DataAccessResult.FetchResult.errorOf(loadDetailResponse.message, emptyList<MediaPeriod>())
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errData = ServiceResponse.jsonToErrorData(loadDetailResponse.message)
                if (errData?.error == "invalid_token") {
                    (appSettingsRepository as SessionManager).clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList<MediaPeriod>())
                } else if (errData?.error == "expired-token" && errData.errorDescription == "expired token") {
                    // Access token expired: refresh it, store the new tokens and retry the request.
                    val refreshTokenStr =
                        (appSettingsRepository as SessionManager).getRefreshToken()
                    val refreshTokenResponse =
                        (userAuthRepository as AuthDataSource).refreshToken(refreshTokenStr)
                    // Any failure in the refresh chain, whether in the refresh or in the profile
                    // fetch, clears the session and reports "invalid_token". A cancel at either
                    // step yields a cancelled empty list.
                    when (refreshTokenResponse) {
                        is ServiceResponse.Success -> {
                            val accessToken = refreshTokenResponse.data.accessToken
                            val fetchProfileResponse =
                                (userAuthRepository as AuthDataSource).fetchProfile(accessToken)
                            when (fetchProfileResponse) {
                                is ServiceResponse.Success -> {
                                    val tokenInfo = fetchProfileResponse.data
                                    val loginData = refreshTokenResponse.data
                                    (appSettingsRepository as SessionManager).saveTokens(
                                        tokenInfo,
                                        loginData.accessToken,
                                        loginData.refreshToken
                                    )
                                    // Tokens are saved before the recursive call, which repeats
                                    // the formatting and loadDetail with the same arguments. If
                                    // that request again reports an expired token, the refresh
                                    // chain runs again.
                                    return execute(deviceId, startTime, endTime)
                                }

                                is ServiceResponse.Error<*> -> {
                                    (appSettingsRepository as SessionManager).clearSession(
                                        true
                                    )
                                    return DataAccessResult.FetchResult.errorOf(
                                        "invalid_token",
                                        emptyList<MediaPeriod>()
                                    )
                                }

                                is ServiceResponse.Cancel<*> -> {
                                    return DataAccessResult.FetchResult.cancel(emptyList<MediaPeriod>())
                                }
                            }
                        }

                        is ServiceResponse.Error<*> -> {
                            (appSettingsRepository as SessionManager).clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token", emptyList<MediaPeriod>())
                        }

                        is ServiceResponse.Cancel<*> -> {
                            return DataAccessResult.FetchResult.cancel(emptyList<MediaPeriod>())
                        }
                    }
                }

                // Reached for an Unauthorized response whose code is neither "invalid_token" nor
                // the exact expired-token pair, including when errData is null.
                return DataAccessResult.FetchResult.errorOf(loadDetailResponse.message, emptyList<MediaPeriod>())
            }

            is ServiceResponse.Error<*> -> {
                // Kotlin's when takes the first matching branch, so the two HttpError subtypes
                // above must stay before this general Error case or their handling would never
                // run.
                return DataAccessResult.FetchResult.errorOf(loadDetailResponse.message, emptyList<MediaPeriod>())
            }

            is ServiceResponse.Cancel<*> -> {
                return DataAccessResult.FetchResult.cancel(emptyList<MediaPeriod>())
            }
        }
    }
}
