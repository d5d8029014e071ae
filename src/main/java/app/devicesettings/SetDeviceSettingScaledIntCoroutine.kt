package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DeviceSettingViewModel.setDeviceSettingValue launches: the rotation chosen as position
 * displayedValue of an id-button group (2: 0/180, 4: 0/90/180/270), sent in degrees. Runs on the
 * view model's IO scope, so results are posted.
 */
class SetDeviceSettingScaledIntCoroutine(
    private val id: Int,
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    private val displayedValue: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.setDeviceSettingUseCase.execute(deviceId, brightness = displayedValue * (360 / id))
        if (result.isSuccess) {
            viewModel.settingResult.postValue(Event(result.message))
        } else if (result.message == "invalid_token") {
            viewModel.deviceResult.postValue(true)
        } else {
            viewModel.cameraResult.postValue(result.message)
        }
    }
}
