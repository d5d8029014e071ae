/*
 * Reads a device setting for a device and a type id and maps the ServiceResponse to an
 * OperationResult. It refreshes the login on its own when the server reports an expired token.
 * Success data goes to OperationResult.of, other errors carry their raw message, and a cancel
 * stays a cancel. An "invalid_token" body in an InvalidParameter or Unauthorized reply clears the
 * stored session. An expired-token Unauthorized reply first trades the stored refresh token for
 * new tokens. It then loads the profile with the new access token and saves profile and tokens
 * together before repeating the request with the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.DeleteNotificationScheduleUseCase
import app.di3.AppSettingsRepository
import app.di3.NotificationScheduleRepository
import app.di3.UserAuthRepository

class DeleteNotificationScheduleUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val notificationScheduleRepository: NotificationScheduleRepository,
) : DeleteNotificationScheduleUseCase {
    override suspend fun execute(
        deviceId: String,
        typeId: Int,
    ): DataAccessResult.OperationResult {
        val response = notificationScheduleRepository.getDeviceSetting(deviceId, typeId)

        // Specific HttpError cases come first: a when with a plain Error branch on top would catch
        // InvalidParameter and Unauthorized before their own token checks.
        when (response) {
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(response.data)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If the message does not parse, errorData is null, the check fails, and the raw
                // message is returned unchanged.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                // Only this exact pair starts a refresh. For example, error "expired-token" with
                // description "token expired" does not, and the caller gets the raw message.
                if (errorData?.error == "expired-token" && errorData?.errorDescription == "expired token") {
                    // アクセストークンを取得
                    val refreshToken = appSettingsRepository.getRefreshToken()

                    val refreshResponse = userAuthRepository.refreshToken(refreshToken)
                    when (refreshResponse) {
                        is ServiceResponse.Success -> {
                            val accessToken = refreshResponse.data.accessToken
                            val newRefreshToken = refreshResponse.data.refreshToken

                            // The new access token is tried on a profile call before saveTokens. A
                            // failing profile call therefore clears the session instead of storing
                            // tokens that have not worked.
                            val tokenProfileResponse = userAuthRepository.fetchProfile(accessToken)
                            when(tokenProfileResponse) {
                                is ServiceResponse.Success -> {
                                    appSettingsRepository.saveTokens(tokenProfileResponse.data, accessToken, newRefreshToken)
                                    // The repeat uses the same deviceId and typeId and runs
                                    // through the full error handling again, including another
                                    // refresh if the token has expired once more.
                                    return execute(deviceId, typeId)
                                }
                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                                }
                                is ServiceResponse.Cancel -> return DataAccessResult.OperationResult.cancel()
                            }
                        }

                        is ServiceResponse.Error -> {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                        }

                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                    }
                }

                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Error -> {
                // Any other error, HTTP or not, is passed on with its raw message and leaves the
                // session untouched.
                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Cancel -> {
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
