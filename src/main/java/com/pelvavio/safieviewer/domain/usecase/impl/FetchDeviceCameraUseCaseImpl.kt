/*
 * Builds a DeviceCamera for one device from two server calls: the license call supplies the
 * current setting and the status call supplies the configuration. The status call is made only
 * after the license call succeeds. setProperties then derives, for each feature, an enabled flag
 * from the device's capability or permission strings and a current value from the setting or
 * configuration. Both calls share the same error handling. An invalid_token error clears the
 * session, an expired token triggers a token refresh, profile refetch, token save and a full retry
 * of execute, and any other error or a cancellation is returned as it is.
 */
package com.pelvavio.safieviewer.domain.usecase.impl

import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import app.di3.UserAuthRepository
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DeviceCamera
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceCameraUseCase

/**
 * userAuthRepository is used only during token refresh and profile refetch. appSettingsRepository
 * supplies the stored refresh token, saves new tokens and clears the session on auth failures.
 * deviceRepository serves the license and status calls.
 */
class FetchDeviceCameraUseCaseImpl(
    private val userAuthRepository: UserAuthRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val deviceRepository: DeviceRepository
) : FetchDeviceCameraUseCase {

    /**
     * Mutates the given DeviceCamera in place, so device, setting and configuration must already
     * be set, as the constructor in execute does. The value fields are copied from setting or
     * configuration even when the matching enabled flag is false, so callers must check the flag
     * before using the value.
     */
    private fun setProperties(deviceCamera: DeviceCamera) {
        deviceCamera.streamingEnabled = "camera" in deviceCamera.device.capabilities
        deviceCamera.isStreaming = deviceCamera.setting.isStreaming
        deviceCamera.lightOnEnabled = "led" in deviceCamera.device.capabilities
        deviceCamera.isLightOn = deviceCamera.setting.isLightOn
        deviceCamera.micOnEnabled = "mic" in deviceCamera.device.capabilities
        deviceCamera.isMicOn = deviceCamera.setting.isMicOn
        deviceCamera.imageQualityEnabled = "motion_picture_quality" in deviceCamera.device.capabilities
        deviceCamera.streamingMode = deviceCamera.configuration.streamingMode
        deviceCamera.nightvisionModeEnabled = "nightvision" in deviceCamera.device.capabilities
        deviceCamera.nightvisionMode = deviceCamera.setting.nightvisionMode
        deviceCamera.wdrEnabled = "wdr" in deviceCamera.device.capabilities
        deviceCamera.wdr = deviceCamera.configuration.wdr
        // Trace through the branches: capabilities containing both img_rot and portrait give 1,
        // img_rot without portrait gives 0, and no img_rot gives 2. For example, a capability set
        // of {"img_rot"} yields 0 and {"portrait"} yields 2.
        deviceCamera.rotateMode = if ("img_rot" in deviceCamera.device.capabilities) {
            if ("portrait" in deviceCamera.device.capabilities) {
                1
            } else if ("img_rot" in deviceCamera.device.capabilities) {
                0
            } else {
                2
            }
        } else {
            if ("img_rot" in deviceCamera.device.capabilities) {
                0
            } else {
                2
            }
        }
        deviceCamera.rotation = deviceCamera.setting.rotation
        deviceCamera.dewarpEnabled = "dewarp" in deviceCamera.device.capabilities
        // The configuration stores the dewarp mode as a string, and DewarpMode.fromString turns it
        // into the enum used from here on.
        deviceCamera.dewarpMode = DeviceConfiguration.DewarpMode.fromString(deviceCamera.configuration.dewarpMode)
        // This must run after the fromString assignment above. On devices where
        // isPanoramaOptionsLimited is true, only Fisheye and Ptz survive, and every other parsed
        // mode is replaced by Fisheye.
        if (deviceCamera.device.isPanoramaOptionsLimited()) {
            if (deviceCamera.dewarpMode != DeviceConfiguration.DewarpMode.Fisheye && deviceCamera.dewarpMode != DeviceConfiguration.DewarpMode.Ptz) {
                deviceCamera.dewarpMode = DeviceConfiguration.DewarpMode.Fisheye
            }
        }
        deviceCamera.volumeEnabled = "speaker" in deviceCamera.device.capabilities
        deviceCamera.speakerVolume = deviceCamera.setting.speakerVolume
        deviceCamera.micVolumeEnabled = "mic_volume" in deviceCamera.device.capabilities
        deviceCamera.micVolume = deviceCamera.setting.micVolume
        deviceCamera.dateTimeEnabled = "datetime" in deviceCamera.device.capabilities
        deviceCamera.dateTime = deviceCamera.configuration.dateTime
        deviceCamera.motionEnabled = "mot_det" in deviceCamera.device.capabilities
        deviceCamera.isDetectMotion = deviceCamera.setting.isDetectMotion
        deviceCamera.sensitivityEnabled = "mot_det_adj" in deviceCamera.device.capabilities
        deviceCamera.motionSensitivity = deviceCamera.setting.motionSensitivity
        deviceCamera.pirSensorEnabled = "pir_sensor" in deviceCamera.device.capabilities
        deviceCamera.pirSensor = deviceCamera.configuration.pirSensor
        deviceCamera.detectSoundEnabled = "aud_det" in deviceCamera.device.capabilities
        deviceCamera.isDetectSound = deviceCamera.setting.isDetectSound
        // Unlike its neighbours, this value is copied with no capability flag guarding it.
        deviceCamera.isDetectConnection = deviceCamera.setting.isDetectConnection
        // This flag, and the delete-media and event-detection flags below, are read from the
        // device's permissions rather than its capabilities.
        deviceCamera.isDetailedSettingEnabled = "device_setting" in deviceCamera.device.permissions
        deviceCamera.brightnessEnabled = "brightness" in deviceCamera.device.capabilities
        deviceCamera.brightness = deviceCamera.setting.brightness
        // Cropping is offered if the device reports either dptz or dptz_ex; one of the two is
        // enough.
        deviceCamera.isCropEnabled = "dptz" in deviceCamera.device.capabilities || "dptz_ex" in deviceCamera.device.capabilities
        deviceCamera.flickerMode = deviceCamera.configuration.flickerMode
        deviceCamera.aeShutterMin = deviceCamera.configuration.aeShutterMin
        deviceCamera.isAutofocusEnabled = "autofocus" in deviceCamera.device.capabilities
        deviceCamera.isDeleteMediaEnabled = "delete_media" in deviceCamera.device.permissions
        deviceCamera.isCameraDiagnoseEnabled = "ble_setup" in deviceCamera.device.capabilities
        deviceCamera.isEventDetectionEnabled = "event_detection" in deviceCamera.device.permissions
        // Voice call needs the voicecall capability and both the view and talkback permissions, so
        // missing any one of the three gives false.
        deviceCamera.isVoiceCallEnabled = "voicecall" in deviceCamera.device.capabilities
                && "view" in deviceCamera.device.permissions
                && "talkback" in deviceCamera.device.permissions

        deviceCamera.isEdgeAiEnabled = "edge_ai" in deviceCamera.device.capabilities
        deviceCamera.isPeopleDetectionEnabled =
            "ppl_det" in deviceCamera.device.capabilities
        deviceCamera.isPeopleDetectionSensitivityEnabled =
            "ppl_det_adj" in deviceCamera.device.capabilities
    }

    /**
     * Returns FetchResult.of only when both the license and status calls succeed. Every auth
     * failure that cannot be recovered yields errorOf("invalid_token") after clearing the session,
     * and cancellations map to cancel(null) without touching the session.
     */
    override suspend fun execute(device: Device): DataAccessResult.FetchResult<DeviceCamera> {
        // The license response is fetched first because its data carries the setting object the
        // DeviceCamera needs. A failure here skips the status call entirely.
        when (val result = deviceRepository.getDeviceLicense(device.deviceId)) {
            is ServiceResponse.Success -> {
                // [+]Status情報の取得
                when (val resultStatus = deviceRepository.getDeviceStatus(device.deviceId)) {
                    is ServiceResponse.Success -> {
                        // Combines the setting from the license response with the configuration
                        // from the status response, then fills the derived properties before
                        // returning.
                        val deviceCamera = DeviceCamera(
                            deviceId = device.deviceId,
                            device = device,
                            setting = result.data.setting,
                            configuration = resultStatus.data.configuration
                        )
                        // Properties に値をセットする
                        setProperties(deviceCamera)
                        return DataAccessResult.FetchResult.of(deviceCamera)
                    }
                    is ServiceResponse.Error.HttpError.InvalidParameter -> {
                        // The error message is parsed as JSON error data. If parsing yields null,
                        // the invalid_token check fails and the raw message is returned instead.
                        val errorData = ServiceResponse.jsonToErrorData(resultStatus.message)
                        // アクセストークンがありません。再ログインしてください
                        if (errorData?.error == "invalid_token") {
                            // The session is cleared before returning the fixed string
                            // "invalid_token", which gives callers a stable code to match instead
                            // of the raw server message.
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                        }
                        // その他のエラーを返す
                        return DataAccessResult.FetchResult.errorOf(resultStatus.message, null)
                    }
                    is ServiceResponse.Error.HttpError.Unauthorized -> {
                        val errorData = ServiceResponse.jsonToErrorData(resultStatus.message)
                        // アクセストークンがありません。再ログインしてください
                        if (errorData?.error == "invalid_token") {
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                        }
                        // アクセストークンの有効期限が切れました。リフレッシュトークンで新しいトークンを生成してください。
                        if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                            // トークンを再作成する
                            val result = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                            // This is reached only when the error is exactly "expired-token" with
                            // the description "expired token". This result shadows the outer
                            // license result and holds the refresh response carrying the new
                            // access and refresh tokens.
                            when (result) {
                                is ServiceResponse.Success -> {
                                    // プロファイルを再取得する
                                    val responseProfile = userAuthRepository.fetchProfile(
                                        result.data.accessToken
                                    )
                                    when (responseProfile) {
                                        is ServiceResponse.Success -> {
                                            // The profile and both new tokens are saved together
                                            // before retrying, so the session holds the refreshed
                                            // pair when execute runs again.
                                            appSettingsRepository.saveTokens(
                                                responseProfile.data,
                                                result.data.accessToken,
                                                result.data.refreshToken
                                            )
                                            // The retry restarts from the license call rather than
                                            // from the status call, so the license is fetched
                                            // again with the refreshed session.
                                            return execute(device)
                                        }
                                        is ServiceResponse.Error -> {
                                            // A refreshed token whose profile fetch fails is
                                            // treated like an invalid token, so the session is
                                            // cleared.
                                            appSettingsRepository.clearSession(true)
                                            return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                        }
                                        is ServiceResponse.Cancel -> {
                                            // Cancelling during the profile refetch leaves the
                                            // session and stored tokens unchanged.
                                            return DataAccessResult.FetchResult.cancel(null)
                                        }
                                    }
                                }
                                is ServiceResponse.Error -> {
                                    // A failed refresh means the refresh token itself was
                                    // rejected, so the user must log in again.
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel(null)
                                }
                            }
                        }
                        // その他のエラーを返す
                        return DataAccessResult.FetchResult.errorOf(resultStatus.message, null)
                    }
                    is ServiceResponse.Error -> {
                        // Any other status error, including an Unauthorized error whose body does
                        // not match the two token cases, returns the server message unchanged.
                        return DataAccessResult.FetchResult.errorOf(resultStatus.message, null)
                    }
                    is ServiceResponse.Cancel -> {
                        return DataAccessResult.FetchResult.cancel(null)
                    }
                }
            }
            is ServiceResponse.Error.HttpError.InvalidParameter -> {
                // The license error branches mirror the status branches above. Here the message
                // comes from the license response.
                val errorData = ServiceResponse.jsonToErrorData(result.message)
                // アクセストークンがありません。再ログインしてください
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                }
                // その他のエラーを返す
                return DataAccessResult.FetchResult.errorOf(result.message, null)
            }
            is ServiceResponse.Error.HttpError.Unauthorized -> {
                // For an Unauthorized license response, invalid_token clears the session, and only
                // the exact expired-token pair below attempts a refresh.
                val errorData = ServiceResponse.jsonToErrorData(result.message)
                // アクセストークンがありません。再ログインしてください
                if (errorData?.error == "invalid_token") {
                    appSettingsRepository.clearSession(true)
                    return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                }
                // アクセストークンの有効期限が切れました。リフレッシュトークンで新しいトークンを生成してください。
                if (errorData?.error == "expired-token" && errorData.errorDescription == "expired token") {
                    // トークンを再作成する
                    val result = userAuthRepository.refreshToken(appSettingsRepository.getRefreshToken())
                    // The refresh outcome is handled the same way as in the status branch. Success
                    // leads to a profile refetch, an error clears the session, and a cancel is
                    // passed through.
                    when (result) {
                        is ServiceResponse.Success -> {
                            // プロファイルを再取得する
                            val responseProfile = userAuthRepository.fetchProfile(
                                result.data.accessToken
                            )
                            when (responseProfile) {
                                is ServiceResponse.Success -> {
                                    // The profile and both new tokens are stored before the retry
                                    // below.
                                    appSettingsRepository.saveTokens(
                                        responseProfile.data,
                                        result.data.accessToken,
                                        result.data.refreshToken
                                    )
                                    // This retry repeats both the license and status calls with
                                    // the new tokens.
                                    return execute(device)
                                }
                                is ServiceResponse.Error -> {
                                    appSettingsRepository.clearSession(true)
                                    return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                                }
                                is ServiceResponse.Cancel -> {
                                    return DataAccessResult.FetchResult.cancel(null)
                                }
                            }
                        }
                        is ServiceResponse.Error -> {
                            // A rejected refresh clears the session and reports "invalid_token".
                            appSettingsRepository.clearSession(true)
                            return DataAccessResult.FetchResult.errorOf("invalid_token", null)
                        }
                        is ServiceResponse.Cancel -> {
                            return DataAccessResult.FetchResult.cancel(null)
                        }
                    }
                }
                // その他のエラーを返す
                return DataAccessResult.FetchResult.errorOf(result.message, null)
            }
            is ServiceResponse.Error -> {
                // Any other license error returns its message unchanged, and the status call is
                // never made.
                return DataAccessResult.FetchResult.errorOf(result.message, null)
            }
            is ServiceResponse.Cancel -> {
                // A cancelled license call returns cancel(null) without touching the session.
                return DataAccessResult.FetchResult.cancel(null)
            }
        }
    }
}
