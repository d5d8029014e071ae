package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun DeviceSettingViewModel.SetDeviceSettingPairJob(deviceId: String, flagPair: Boolean) {
            // Microphone and speaker always get the same flag, so they cannot differ. A
            // non-matching result type makes the cast throw.
            val result = setDeviceSettingUseCase.execute(
                deviceId = deviceId,
                valueControlMicrophone = flagPair,
                valueControlSpeaker = flagPair
            ) as DataAccessResult.OperationResult
            if (result.isSuccess) {
                settingResult.value = Event(result.message)
            } else {
                // "invalid_token" sets _deviceResult; other failures go to _cameraResult.
                if (result.message == "invalid_token") {
                    deviceResult.value = true
                } else {
                    cameraResult.value = result.message
                }
            }
        }
