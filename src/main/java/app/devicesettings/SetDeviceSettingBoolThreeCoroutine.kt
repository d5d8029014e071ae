package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings people-detection switch builds and launches on the view model's scope: sends
 * the people-detection switch as the device setting is_edge_pd_on.
 */
class SetDeviceSettingBoolThreeCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, autoUpdate = value)
        viewModel.postSettingResult(result)
    }
}
