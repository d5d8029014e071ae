/*
 * Triggers autofocus on a device and reports the outcome through its message alone.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event

/**
 * コマンドオブジェクト: オートフォーカスを設定します
 */
internal class SetAutofocusAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.setAutofocusUseCase.execute(deviceId)
        // The success flag is not consulted. Unless the message is "invalid_token", it is posted
        // as an Event to removeResult.
        if (result.message == "invalid_token") {
            viewModel.deviceResult.value = true
        } else {
            viewModel.removeResult.value = Event(result.message)
        }
    }
}
