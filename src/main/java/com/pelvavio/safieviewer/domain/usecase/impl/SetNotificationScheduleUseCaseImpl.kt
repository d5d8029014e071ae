/*
 * Fetches a page of notification events for one user and device and maps the repository's
 * ServiceResponse into a DataAccessResult.FetchResult. A success passes its data straight through,
 * and a cancel becomes a cancel result. For errors, the message is parsed as JSON error data. An
 * invalid_token error clears the session. An Unauthorized expired-token error refreshes the tokens
 * through the auth repository, saves them, and calls execute again with the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.data.model.NotificationCreateResult
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetNotificationScheduleUseCase
import app.di3.AppSettingsRepository
import app.di3.NotificationScheduleRepository
import app.di3.UserAuthRepository

/**
 * Only notificationScheduleRepository supplies data; the other two repositories are used only on
 * auth errors, to clear the session or refresh and store tokens.
 */
class SetNotificationScheduleUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val notificationScheduleRepository: NotificationScheduleRepository
) :
    SetNotificationScheduleUseCase {
    /**
     * All eight parameters go unchanged to getEventList and to the retry after a token refresh, so
     * paging, sorting and filters stay the same across the retry.
     */
    override suspend fun execute(
        userId: String,
        dateTimeFrom: String,
        dateTimeTo: String,
        noPerPage: Int,
        currentPage: Int,
        sortingOrder: Int,
        notificationType: Int,
        deviceId: String
    ): DataAccessResult.FetchResult<NotificationCreateResult> {
        // The when is the return value, except in the refresh branch, which returns early from
        // inside nested whens.
        return when (val result = notificationScheduleRepository.getEventList(
            userId,
            dateTimeFrom,
            dateTimeTo,
            noPerPage,
            currentPage,
            sortingOrder,
            notificationType,
            deviceId
        )) {
            is ServiceResponse.Success -> {
                DataAccessResult.FetchResult.of(result.data)
            }

            is ServiceResponse.Error -> {
                when (result) {
                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // When errorData is null, the comparison below is false and the raw
                        // message is returned as the error.
                        val errorData = ServiceResponse.jsonToErrorData(result.message)
                        if (errorData?.error == "invalid_token") {
                            // The caller gets the fixed code invalid_token, not the server
                            // message, so callers can match on one string.
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.FetchResult.errorOf("invalid_token", null)
                        } else {
                            DataAccessResult.FetchResult.errorOf(result.message, null)
                        }
                    }

                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        val errorData = ServiceResponse.jsonToErrorData(result.message)
                        when {
                            // This check comes before the expiry case, so an invalid_token body
                            // never triggers a refresh.
                            errorData?.error == "invalid_token" -> {
                                appSettingsRepository.clearSession(true)
                                DataAccessResult.FetchResult.errorOf("invalid_token", null)
                            }

                            // Expired access token: refresh it, store the new tokens and retry.
                            errorData?.error == "expired-token" && errorData.errorDescription == "expired token" -> {
                                // Both error and errorDescription must match exactly; an
                                // expired-token error with any other description falls through to
                                // the else branch as a plain error.
                                val refreshToken = appSettingsRepository.getRefreshToken()
                                when (val resultFromReloginApi =
                                    userAuthRepository.refreshToken(refreshToken)) {
                                    is ServiceResponse.Success -> {
                                        val dataFromReloginApi = resultFromReloginApi.data

                                        // The new access token is used to fetch the profile before
                                        // anything is saved, so a failed profile fetch leaves the
                                        // stored tokens unchanged.
                                        when (val resultFromFetchTokenInfoApi =
                                            userAuthRepository.fetchProfile(dataFromReloginApi.accessToken)) {
                                            is ServiceResponse.Success -> {
                                                val dataFromFetchTokenInfoApi =
                                                    resultFromFetchTokenInfoApi.data
                                                // Tokens are saved before the retry so the stored
                                                // refresh token is the one this refresh returned.
                                                appSettingsRepository.saveTokens(
                                                    dataFromFetchTokenInfoApi,
                                                    dataFromReloginApi.accessToken,
                                                    dataFromReloginApi.refreshToken
                                                )
                                                // The retry result, whether data, error or cancel,
                                                // is returned as is.
                                                return execute(
                                                    userId,
                                                    dateTimeFrom,
                                                    dateTimeTo,
                                                    noPerPage,
                                                    currentPage,
                                                    sortingOrder,
                                                    notificationType,
                                                    deviceId
                                                )
                                            }

                                            is ServiceResponse.Error -> {
                                                // A failed profile fetch is handled like an invalid
                                                // token: the session is cleared and invalid_token is
                                                // returned.
                                                appSettingsRepository.clearSession(true)
                                                return DataAccessResult.FetchResult.errorOf(
                                                    "invalid_token",
                                                    null
                                                )
                                            }

                                            is ServiceResponse.Cancel -> {
                                                // A cancel during the refresh chain returns a cancel
                                                // result and leaves the session in place.
                                                return DataAccessResult.FetchResult.cancel(null)
                                            }
                                        }
                                    }

                                    is ServiceResponse.Error -> {
                                        // A failed refresh also clears the session and reports
                                        // invalid_token.
                                        appSettingsRepository.clearSession(true)
                                        return DataAccessResult.FetchResult.errorOf(
                                            "invalid_token",
                                            null
                                        )
                                    }

                                    is ServiceResponse.Cancel -> {
                                        return DataAccessResult.FetchResult.cancel(null)
                                    }
                                }
                            }

                            else -> {
                                DataAccessResult.FetchResult.errorOf(result.message, null)
                            }
                        }
                    }

                    else -> {
                        // Any other Error subtype returns its message and does not touch the
                        // session.
                        DataAccessResult.FetchResult.errorOf(result.message, null)
                    }
                }
            }

            is ServiceResponse.Cancel -> {
                DataAccessResult.FetchResult.cancel(null)
            }
        }
    }
}
