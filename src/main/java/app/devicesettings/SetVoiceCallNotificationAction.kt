/*
 * Turns mobile push for a device's voice-call notifications on or off by sending a one-entry
 * NotificationSettings list to the use case. The result is then routed to settingResult,
 * deviceResult or cameraResult.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.NotificationSettings
import com.pelvavio.safieviewer.data.model.SettingDetail

/**
 * コマンドオブジェクト: カメラの音声通話の着信通知設定をします
 */
class SetVoiceCallNotificationAction(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        // The setting key is "voicecall.deviceid." followed by the id, so device "abc" gives
        // "voicecall.deviceid.abc". Only pushMobile is set by name.
        val setting = SettingDetail(
            "voicecall.deviceid." + deviceId,
            pushMobile = enabled
        )
        val setList = NotificationSettings(listOf(setting))
        val res = viewModel.setNotificationSettingUseCase.execute(setList)
        if (res.isSuccess) {
            viewModel.settingResult.value = Event(res.message)
        } else if (res.message == "invalid_token") {
            viewModel.deviceResult.value = true
        } else {
            viewModel.cameraResult.value = res.message
        }
    }
}
