/*
 * Applies a device's event-setting changes through deviceRepository.updateSettings and maps the
 * ServiceResponse to a DataAccessResult.OperationResult. Success passes its data through, and most
 * errors pass their message back unchanged. An "invalid_token" error body clears the stored
 * session and returns that fixed string. An expired-token body starts a refresh: the stored
 * refresh token is exchanged, the profile is fetched with the new access token, everything is
 * saved, and execute runs again with the same arguments.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetDeviceEventSettingUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

class SetDeviceEventSettingUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : SetDeviceEventSettingUseCase {

    override suspend fun execute(
        deviceId: String,
        motionEnabled: Boolean?,
        soundEnabled: Boolean?,
        alarmEnabled: Boolean?,
        notificationEnabled: Boolean?,
        emailEnabled: Boolean?,
        pushEnabled: Boolean?,
        duration: Int?
    ): DataAccessResult.OperationResult {

        // All nullable flags and duration go to the repository as given. The specific HttpError
        // branches must stay above the general Error branch, because a Kotlin when takes the first
        // branch that matches.
        when (val settingRes = deviceRepository.updateSettings(
            deviceId, motionEnabled, soundEnabled, alarmEnabled, notificationEnabled, emailEnabled, pushEnabled, duration
        )) {
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(settingRes.data)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // If jsonToErrorData returns null, the safe-call comparison is false, and the raw
                // message is returned below.
                val authError = ServiceResponse.jsonToErrorData(settingRes.message)
                if (authError?.error == "invalid_token") {
                    // Only the exact code "invalid_token" takes this path. The caller then gets
                    // that fixed string, not the server's message.
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }
                return DataAccessResult.OperationResult.errorOf(settingRes.message)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val authError = ServiceResponse.jsonToErrorData(settingRes.message)
                if (authError?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                // Both fields must match exactly. For example, error "expired-token" with any
                // other description skips the refresh and returns the raw message.
                if (authError?.error == "expired-token"
                    && authError.errorDescription == "expired token") {

                    // refresh the tokens, then retry
                    val oldToken = appSettingsRepository.getRefreshToken()

                    // A failed refresh clears the session in the same way as an invalid token. A
                    // cancelled refresh returns cancel without a retry.
                    when (val loginRes = userAuthRepository.refreshToken(oldToken)) {
                        is ServiceResponse.Success -> {
                            // The profile is fetched with the new access token before anything is
                            // saved. If that fetch fails, the session is cleared and nothing from
                            // this refresh is stored.
                            when (val profileRes = userAuthRepository.fetchProfile(loginRes.data.accessToken)) {
                                is ServiceResponse.Success -> {
                                    // The tokens are saved before the recursive call, so the retry
                                    // comes after the save. Each retry runs the whole sequence
                                    // again from updateSettings, including another refresh if the
                                    // token is still reported as expired.
                                    appSettingsRepository.saveTokens(profileRes.data, loginRes.data.accessToken, loginRes.data.refreshToken)

                                    // start recursive execute
                                    return execute(
                                        deviceId, motionEnabled, soundEnabled, alarmEnabled, notificationEnabled, emailEnabled, pushEnabled, duration
                                    )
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
                        is ServiceResponse.Error -> {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                    }
                }
                // This is reached for any other Unauthorized body, including one that does not
                // parse.
                return DataAccessResult.OperationResult.errorOf(settingRes.message)
            }

            is ServiceResponse.Error -> {
                // Errors other than InvalidParameter and Unauthorized get no token handling; only
                // their message is returned.
                return DataAccessResult.OperationResult.errorOf(settingRes.message)
            }

            is ServiceResponse.Cancel -> {
                // A cancelled update is returned as cancel, not as an error.
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
