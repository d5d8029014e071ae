package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

/**
 * What the camera settings switches' blocks do with the server's answer: a done setting, an ended session
 * (invalid_token), or the error message for the screen.
 */
internal fun DeviceSettingViewModel.postSettingResult(result: DataAccessResult.OperationResult) {
    if (result.isSuccess) {
        settingResult.value = Event(result.message)
    } else if (result.message == "invalid_token") {
        deviceResult.value = true
    } else {
        cameraResult.value = result.message
    }
}
