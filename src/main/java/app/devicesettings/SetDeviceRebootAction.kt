/*
 * Requests a reboot of a device. Success posts the message to notificationResult, and an
 * "invalid_token" failure sets deviceResult to true. Any other failure posts the message to
 * cameraResult.
 */
package app.devicesettings

/**
 * コマンドオブジェクト: カメラの再起動を実行します
 */
internal class SetDeviceRebootAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.setDeviceRebootUseCase.execute(deviceId)
        if (result.isSuccess) {
            viewModel.notificationResult.value = result.message
        } else {
            if (result.message == "invalid_token") {
                viewModel.deviceResult.value = true
            } else {
                viewModel.cameraResult.value = result.message
            }
        }
    }
}
