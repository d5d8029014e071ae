package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DeviceSettingViewModel.setDeviceName launches: sends the motion sensitivity ("low",
 * "middle", "high") as the device setting. Runs on the view model's IO scope, so results are posted.
 */
class SetDeviceSettingStringCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, ssid = value)
        if (result.isSuccess) {
            viewModel.settingResult.postValue(Event(result.message))
        } else if (result.message == "invalid_token") {
            viewModel.deviceResult.postValue(true)
        } else {
            viewModel.cameraResult.postValue(result.message)
        }
    }
}
