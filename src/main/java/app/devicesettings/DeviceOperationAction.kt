/*
 * Sends a new name for a device through the device list API and reports the outcome to the shared
 * view model.
 */
package app.devicesettings

import app.errorui.ApiErrorMapper
import com.pelvavio.safieviewer.data.model.Event

/**
 * コマンドオブジェクト: デバイス設定を更新します
 */
class DeviceOperationAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val name: String,
) {
    suspend operator fun invoke() {
        // The third argument is passed as null; only deviceId and name carry values.
        val res = DeviceListApi.updateDevice(
            viewModel.errorReporter,
            deviceId,
            null,
            name
        )
        // An API error is mapped to a view action and posted to presetResult. Success posts an
        // Event holding an empty string to settingResult.
        if (res.error != null) {
            viewModel.presetResult.value = Event(ApiErrorMapper.toViewAction(res.error!!.apiErrorResult))
        } else {
            viewModel.settingResult.value = Event("")
        }
    }
}
