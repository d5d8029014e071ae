/*
 * Loads the image preset for one channel of a device and stores the use case's result in
 * configResult without inspecting it.
 */
package app.devicesettings

/**
 * コマンドオブジェクト: カメラの画質設定を取得します
 */
internal class FetchImagePresetAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val channel: String
) {
    suspend operator fun invoke() {
        val result = viewModel.fetchImagePresetUseCase.fetchImagePreset(deviceId, channel)
        viewModel.configResult.value = result
    }
}
