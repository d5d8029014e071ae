package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings streaming switch builds and launches on the view model's scope: sends
 * the streaming switch as the device setting is_streaming.
 */
class SetDeviceSettingBoolTwoCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, audioEnabled = value)
        viewModel.postSettingResult(result)
    }
}
