package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DeviceSettingViewModel.setDeviceSetting launches: sends the night-vision mode (0, 1, 2)
 * as the device setting. Runs on the view model's IO scope, so results are posted.
 */
class SetDeviceSettingIntSixCoroutine(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, volume = value)
        if (result.isSuccess) {
            viewModel.settingResult.postValue(Event(result.message))
        } else if (result.message == "invalid_token") {
            viewModel.deviceResult.postValue(true)
        } else {
            viewModel.cameraResult.postValue(result.message)
        }
    }
}
