package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings screen launches when its view is created: reads the user's notification
 * settings and posts whether this camera's voice-call notification ("voicecall.deviceid." + deviceId, the
 * entry SetVoiceCallNotificationAction writes) is on to loadingState, which the voice-call switch observes
 * (DetectionStateObserver, kind 1).
 */
class FetchCameraSettingsCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.fetchNotificationSettingUseCase.execute()
        if (result.isSuccess) {
            val setting = result.data?.settings?.firstOrNull { it.topic == "voicecall.deviceid.$deviceId" }
            viewModel.loadingState.value = setting?.pushMobile == true
        } else if (result.message == "invalid_token") {
            viewModel.deviceResult.value = true
        } else {
            viewModel.cameraResult.value = result.message
        }
    }
}
