package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun DeviceSettingViewModel.SetDeviceSettingToggleJob(deviceId: String, enabled: Boolean) {
            // The cast throws if the use case returns any other DataAccessResult subtype.
            val result = setDeviceSettingUseCase.execute(
                deviceId = deviceId,
                valueOverStandardNoise = enabled
            ) as DataAccessResult.OperationResult
            if (result.isSuccess) {
                settingResult.value = Event(result.message)
            } else {
                // An "invalid_token" failure sets _deviceResult; every other failure message goes
                // to _cameraResult.
                if (result.message == "invalid_token") {
                    deviceResult.value = true
                } else {
                    cameraResult.value = result.message
                }
            }
        }
