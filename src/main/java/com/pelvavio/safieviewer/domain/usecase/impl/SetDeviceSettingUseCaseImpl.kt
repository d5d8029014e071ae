/*
 * Forwards a device-settings update to the device repository and turns its service response into
 * an operation result, handling authentication errors on the way. When an unauthorized response's
 * error body reports an expired token, it requests new tokens with the stored refresh token,
 * fetches the profile with the new access token, saves both, and calls execute again with the same
 * arguments. An "invalid_token" body in an unauthorized or invalid-parameter response clears the
 * session and returns an "invalid_token" error, as does a failed refresh or profile fetch.
 * Cancellation at any step becomes a cancel result, and other errors pass the raw response message
 * through.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.SetDeviceSettingUseCase
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository

class SetDeviceSettingUseCaseImpl(private val userAuthRepository: UserAuthRepository,
                                  private val appSettingsRepository: AppSettingsRepository,
                                  private val deviceRepository: DeviceRepository
): SetDeviceSettingUseCase {
    /**
     * Every setting is nullable and is passed unchanged, in the same positional order, both to the
     * repository and to the retry below; adding a setting means changing the interface, both
     * argument lists here and updateDeviceSettings.
     */
    override suspend fun execute(
        deviceId: String,
        _locale: String?,
        speaker1Device006: Boolean?,
        param16Device006: Boolean?,
        ledOffsetFlagDevice005: Boolean?,
        microphoneDevice009: Int?,
        clipLengthDevice005: Int?,
        firstZoomingDevice005: Int?,
        tempImageRotationDevice005: Int?,
        side9MainDevice009: Boolean?,
        upside9MainDevice009: Boolean?,
        side12MainDevice006: Boolean?,
        upside12MainDevice006: Boolean?,
        side12MainDevice009: Boolean?,
        upside12MainDevice009: Boolean?,
        clipLengthDevice006: Int?,
        videoQualityDevice003: String?,
        modelDevice003: String?,
        modelNoDevice003: String?,
        modelNoDevice004: String?
    ):DataAccessResult.OperationResult {

        // The subject binding lets each branch smart-cast the response; Unauthorized and
        // InvalidParameter must stay above the general Error branch, since Kotlin takes the first
        // matching branch and both are Error subtypes.
        return when (val response = deviceRepository.updateDeviceSettings(
            deviceId, _locale,
            speaker1Device006, param16Device006, ledOffsetFlagDevice005, microphoneDevice009, clipLengthDevice005,
            firstZoomingDevice005, tempImageRotationDevice005, side9MainDevice009, upside9MainDevice009,
            side12MainDevice006, upside12MainDevice006, side12MainDevice009, upside12MainDevice009,
            clipLengthDevice006,
            videoQualityDevice003, modelDevice003, modelNoDevice003, modelNoDevice004
        )){
            is ServiceResponse.Success -> {
                return DataAccessResult.OperationResult.of(response.data)
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // A null parse result makes both checks below false, so an unparseable body falls
                // through to returning the raw message.
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }
                // Both code and description must match: error "expired-token" with any other
                // description goes to the else branch without a refresh. The smart cast on
                // errorData in the second operand holds because the first operand being true
                // proves it non-null.
                return if ((errorData?.error == "expired-token") && (errorData.errorDescription == "expired token")) {
                    when (val refreshResponse =
                        userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())) {
                        is ServiceResponse.Success -> {
                            // The profile is fetched with the new access token because its data is
                            // needed by saveTokens; a failure here is treated like a failed
                            // refresh.
                            when (val getProfileResponse =
                                userAuthRepository.fetchProfile(
                                    refreshResponse.data.accessToken
                                )) {
                                is ServiceResponse.Success -> {
                                    // Tokens and profile are saved before the retry, and the
                                    // retried call repeats the whole flow, including this refresh
                                    // path if the repository again reports an expired token.
                                    appSettingsRepository.saveTokens(
                                        getProfileResponse.data,
                                        refreshResponse.data.accessToken,
                                        refreshResponse.data.refreshToken
                                    )
                                    //アクセストークンリフレッシュ後、実行元の処理をもう一回行う
                                    return execute(
                                        deviceId,
                                        _locale,
                                        speaker1Device006,
                                        param16Device006,
                                        ledOffsetFlagDevice005,
                                        microphoneDevice009,
                                        clipLengthDevice005,
                                        firstZoomingDevice005,
                                        tempImageRotationDevice005,
                                        side9MainDevice009,
                                        upside9MainDevice009,
                                        side12MainDevice006,
                                        upside12MainDevice006,
                                        side12MainDevice009,
                                        upside12MainDevice009,
                                        clipLengthDevice006,
                                        videoQualityDevice003, modelDevice003, modelNoDevice003, modelNoDevice004)
                                }
                                is ServiceResponse.Error -> {
                                    // Any error from the profile fetch ends the session and
                                    // reports "invalid_token" instead of the fetch's own message.
                                    appSettingsRepository.clearSession(true)
                                    DataAccessResult.OperationResult.errorOf("invalid_token")
                                }

                                is ServiceResponse.Cancel -> {
                                    DataAccessResult.OperationResult.cancel()
                                }
                            }
                        }

                        is ServiceResponse.Error -> {
                            // A failed refresh likewise clears the session and reports
                            // "invalid_token".
                            appSettingsRepository.clearSession(true)
                            DataAccessResult.OperationResult.errorOf("invalid_token")
                        }

                        is ServiceResponse.Cancel -> {
                            DataAccessResult.OperationResult.cancel()
                        }
                    }
                } else {
                    // Unauthorized responses with any other error body keep the session and return
                    // the raw message.
                    DataAccessResult.OperationResult.errorOf(response.message)
                }
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                val errorData = ServiceResponse.jsonToErrorData(response.message)
                if(errorData?.error == "invalid_token"){
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.OperationResult.errorOf("invalid_token")
                }
                // Invalid-parameter responses without "invalid_token" leave the session intact.
                return DataAccessResult.OperationResult.errorOf(response.message)
            }
            is ServiceResponse.Error -> {
                // Remaining errors pass their message through without touching the session.
                return DataAccessResult.OperationResult.errorOf(response.message)
            }

            is ServiceResponse.Cancel -> return DataAccessResult.OperationResult.cancel()
        }
    }
}
