/*
 * Sets a device's record duration to the given integer through setDeviceSettingUseCase and routes
 * the outcome. A success message goes to settingResult as an Event, an "invalid_token" failure
 * sets deviceResult to true, and any other failure message goes to cameraResult.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

/** The block the camera settings listeners build and launch on the view model's scope. */
class SetDeviceSettingIntJob(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = with(viewModel) {
            // value is passed through without a check here, so 0 or a negative number reaches the
            // use case as given.
            val result = setDeviceSettingUseCase.execute(
                deviceId = deviceId,
                recordDuration = value
            ) as DataAccessResult.OperationResult
            if (result.isSuccess) {
                settingResult.value = Event(result.message)
            } else {
                if (result.message == "invalid_token") {
                    deviceResult.value = true
                } else {
                    cameraResult.value = result.message
                }
            }
        }
}
