/*
 * Loads a device's notification schedules and turns the repository's ServiceResponse into a
 * DataAccessResult.FetchResult, handling token failures along the way. Success yields the schedule
 * list, and every error or cancel branch yields an empty list with an error message or a cancel
 * marker. An Unauthorized response with error "expired-token" and description "expired token"
 * leads to a refresh-token call, then a profile fetch with the new access token, then saving both
 * tokens, and finally a fresh call of execute. An "invalid_token" error, or a failed refresh or
 * profile fetch, clears the session with clearSession(true) and reports "invalid_token".
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.NotificationSchedule
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchNotificationScheduleUseCase
import app.di3.AppSettingsRepository
import app.di3.NotificationScheduleRepository
import app.di3.UserAuthRepository

class FetchNotificationScheduleUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val notificationScheduleRepository: NotificationScheduleRepository
) : FetchNotificationScheduleUseCase {

    /**
     * Each retry after a refresh re-enters this method from the top, so a second expired-token
     * response goes through the refresh path again.
     */
    override suspend fun execute(deviceId: String): DataAccessResult.FetchResult<List<NotificationSchedule>> {

        return when (val response = notificationScheduleRepository.getDeviceInfo(deviceId)) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(response.data.list.toList())
            }
            is ServiceResponse.Error -> {
                when (response) {
                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // If the message cannot be parsed, errorData is null and the comparison
                        // below is false, so the raw message is returned.
                        val errorData = ServiceResponse.jsonToErrorData(response.message)
                        if (errorData?.error == "invalid_token") {
                            // For "invalid_token" the session is cleared first, and the caller
                            // gets the fixed code "invalid_token" instead of the raw message.
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                        } else {
                            return DataAccessResult.FetchResult.errorOf(response.message, emptyList())
                        }
                    }

                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        val errorData = ServiceResponse.jsonToErrorData(response.message)
                        when {
                            errorData?.error == "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                            }

                            // Both fields must match exactly; any other description or an
                            // unparsable body falls to the else branch and returns the raw
                            // message.
                            errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                                // 現在のリフレッシュトークンを取得
                                val refreshToken = appSettingsRepository.getRefreshToken()

                                when (val refreshResponse = userAuthRepository.refreshToken(refreshToken)) {
                                    is ServiceResponse.Success -> {
                                        // The new access token is used for fetchProfile, then
                                        // stored by saveTokens together with the profile data and
                                        // the new refresh token, so execute is re-run only after
                                        // the tokens are saved.
                                        val newAccessToken = refreshResponse.data.accessToken
                                        // トークン情報を取得
                                        when (val tokenInfoResponse = userAuthRepository.fetchProfile(newAccessToken)) {
                                            is ServiceResponse.Success -> {
                                                // トークン情報と新しいトークンを保存
                                                appSettingsRepository.saveTokens(
                                                    tokenInfoResponse.data,
                                                    accessToken = newAccessToken,
                                                    refreshToken = refreshResponse.data.refreshToken
                                                )
                                                // 新しいアクセストークンで再度通知スケジュールを取得
                                                return execute(deviceId)
                                            }
                                            is ServiceResponse.Error -> {
                                                // A failed profile fetch after a successful refresh
                                                // is treated as an invalid token, and the new tokens
                                                // are not saved.
                                                appSettingsRepository.clearSession(true)
                                                DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                                            }
                                            is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
                                        }
                                    }
                                    is ServiceResponse.Error -> {
                                        // Any error from the refresh call itself ends the session
                                        // the same way.
                                        appSettingsRepository.clearSession(true)
                                        DataAccessResult.FetchResult.errorOf("invalid_token", emptyList())
                                    }
                                    is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
                                }
                            }
                            else -> DataAccessResult.FetchResult.errorOf(response.message, emptyList())
                        }
                    }
                    else -> DataAccessResult.FetchResult.errorOf(response.message, emptyList())
                }
            }
            is ServiceResponse.Cancel -> DataAccessResult.FetchResult.cancel(emptyList())
        }
    }

}
