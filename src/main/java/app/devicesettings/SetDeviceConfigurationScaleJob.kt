package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun DeviceSettingViewModel.SetDeviceConfigurationScaleJob(deviceId: String) {
            // Always sends fixed values, 1 for both resize axes and 0.5 for both view axes. A
            // non-matching result type makes the cast throw.
            val result = setDeviceConfigurationUseCase.execute(
                deviceId = deviceId,
                resizeValueX = 1f, resizeValueY = 1f,
                viewValueX = 0.5f, viewValueY = 0.5f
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
