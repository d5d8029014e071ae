package app.devicesettings

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult

/** The block the camera settings listeners build and launch on the view model's scope. */
class SetDeviceSettingPairJob(
    private val viewModel: DeviceSettingViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val flagPair: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = with(viewModel) {
            // Connection and disconnection detection always get the same flag. A
            // non-matching result type makes the cast throw.
            val result = setDeviceSettingUseCase.execute(
                deviceId = deviceId,
                humanDetect = flagPair,
                tamper = flagPair
            ) as DataAccessResult.OperationResult
            if (result.isSuccess) {
                settingResult.value = Event(result.message)
            } else {
                // "invalid_token" sets _deviceResult; other failures go to _cameraResult.
                if (result.message == "invalid_token") {
                    deviceResult.value = true
                } else {
                    cameraResult.value = result.message
                }
            }
        }
}
