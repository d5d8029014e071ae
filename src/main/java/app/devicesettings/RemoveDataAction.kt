/*
 * Deletes a device's data through the use case. Success posts the message to
 * notificationSettingResult, and an "invalid_token" failure sets deviceResult to true. Any other
 * failure posts the message to cameraResult.
 */
package app.devicesettings

/**
 * コマンドオブジェクト: カメラのデータを削除します
 */
internal class RemoveDataAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.removeDataUseCase.execute(deviceId)
        if (result.isSuccess) {
            viewModel.notificationSettingResult.value = result.message
        } else {
            if (result.message == "invalid_token") {
                viewModel.deviceResult.value = true
            } else {
                viewModel.cameraResult.value = result.message
            }
        }
    }
}
