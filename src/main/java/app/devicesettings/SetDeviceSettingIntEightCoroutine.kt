package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings speaker volume slider builds and launches on the view model's scope: sends
 * the speaker volume as the device setting speaker_volume.
 */
class SetDeviceSettingIntEightCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, contrast = value)
        viewModel.postSettingResult(result)
    }
}
