/*
 * Applies a fixed image setup through setDeviceConfigurationUseCase: brightness and contrast of 1,
 * and saturation and sharpness of 0.5. It takes no value from the caller. On success the message
 * goes to settingResult as an Event. An "invalid_token" failure sets deviceResult to true, and
 * other failure messages go to cameraResult.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

/** The block the camera settings listeners build and launch on the view model's scope. */
class SetDeviceConfigurationScaleJob(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = with(viewModel) {
            val result = setDeviceConfigurationUseCase.execute(
                deviceId = deviceId,
                brightness = 1f, contrast = 1f,
                saturation = 0.5f, sharpness = 0.5f
            ) as DataAccessResult.OperationResult
            if (result.isSuccess) {
                settingResult.value = Event(result.message)
            } else {
                // Only the exact message "invalid_token" is handled apart; every other failure
                // text is shown through cameraResult.
                if (result.message == "invalid_token") {
                    deviceResult.value = true
                } else {
                    cameraResult.value = result.message
                }
            }
        }
}
