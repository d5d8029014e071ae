package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings live mode choice builds and launches on the view model's scope: sends
 * the live mode ("hls", "webrtc") as the camera configuration streaming_mode.
 */
class SetDeviceConfigurationStringCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceConfigurationUseCase.execute(deviceId, name = value)
        viewModel.postSettingResult(result)
    }
}
