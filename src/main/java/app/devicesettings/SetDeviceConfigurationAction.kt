/*
 * Sends the enabled flag as the flip setting for a device through the view model's use case.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event

/**
 * コマンドオブジェクト: デバイス設定を変更します
 */
class SetDeviceConfigurationAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val res = viewModel.setDeviceConfigurationUseCase.execute(deviceId, flip = enabled)
        // Success wraps the message in an Event for settingResult. An "invalid_token" failure sets
        // deviceResult to true, and any other failure posts the raw message to cameraResult.
        if (res.isSuccess) {
            viewModel.settingResult.value = Event(res.message)
        } else {
            if (res.message == "invalid_token") {
                viewModel.deviceResult.value = true
            } else {
                viewModel.cameraResult.value = res.message
            }
        }
    }
}
