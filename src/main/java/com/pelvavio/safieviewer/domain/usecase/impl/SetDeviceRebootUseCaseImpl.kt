/*
 * Requests a device's configuration with deviceRepository.getDeviceConfig and maps the outcome to
 * a DataAccessResult.OperationResult. It uses the same token handling as the other use cases in
 * this package. An "invalid_token" error body clears the session. An expired token is refreshed,
 * the profile is fetched and saved, and then execute calls itself with the same deviceId. Any
 * other error returns its message, and a cancel stays a cancel.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetDeviceRebootUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

class SetDeviceRebootUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : SetDeviceRebootUseCase {

    override suspend fun execute(
        deviceId: String
    ): DataAccessResult.OperationResult {

        // The config data from a successful call becomes the operation result unchanged. The
        // specific HttpError branches come before the general Error branch, so they are matched
        // first.
        when (val devicesRes = deviceRepository.getDeviceConfig(deviceId)) {
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(devicesRes.data)
            }

            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // A null parse result makes the check false, so the raw message is returned.
                val authError = ServiceResponse.jsonToErrorData(devicesRes.message)
                if (authError?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }
                return DataAccessResult.OperationResult.errorOf(devicesRes.message)
            }

            is ServiceResponse.Error.HttpError.Unauthorized -> {
                val authError = ServiceResponse.jsonToErrorData(devicesRes.message)
                if (authError?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }

                // The refresh runs only when both the code and the exact description "expired
                // token" match. Any other Unauthorized body skips it.
                if (authError?.error == "expired-token"
                    && authError.errorDescription == "expired token") {

                    // refresh the tokens, then retry
                    val oldToken = appSettingsRepository.getRefreshToken()

                    when (val loginRes = userAuthRepository.refreshToken(oldToken)) {
                        is ServiceResponse.Success -> {
                            // When the refresh succeeds, the new access token is used at once to
                            // fetch the profile. Nothing is saved until that fetch succeeds.
                            when (val profileRes = userAuthRepository.fetchProfile(loginRes.data.accessToken)) {
                                is ServiceResponse.Success -> {
                                    // The profile and both new tokens are stored together, before
                                    // the retry. The retry starts again from getDeviceConfig.
                                    appSettingsRepository.saveTokens(profileRes.data, loginRes.data.accessToken, loginRes.data.refreshToken)

                                    // start recursive execute
                                    return execute(
                                        deviceId
                                    )
                                }

                                is ServiceResponse.Error -> {
                                    // If the profile fetch fails, the session is cleared and
                                    // "invalid_token" is returned, even though the refresh itself
                                    // succeeded.
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                                }

                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.OperationResult.cancel()
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            // A refresh that returns an error ends the session without a retry.
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.OperationResult.errorOf("invalid_token")
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.OperationResult.cancel()
                        }
                    }
                }
                // This covers every Unauthorized body that is neither an invalid nor an expired
                // token.
                return DataAccessResult.OperationResult.errorOf(devicesRes.message)
            }

            is ServiceResponse.Error -> {
                // Remaining error types return their message with no session change.
                return DataAccessResult.OperationResult.errorOf(devicesRes.message)
            }

            is ServiceResponse.Cancel -> {
                return DataAccessResult.OperationResult.cancel()
            }
        }
    }
}
