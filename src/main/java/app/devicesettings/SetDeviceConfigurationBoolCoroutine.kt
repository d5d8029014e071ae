package app.devicesettings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the camera settings IR sensor switch builds and launches on the view model's scope: sends
 * the IR sensor switch as the camera configuration pir_sensor.
 */
class SetDeviceConfigurationBoolCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val value: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceConfigurationUseCase.execute(deviceId, nightMode = value)
        viewModel.postSettingResult(result)
    }
}
