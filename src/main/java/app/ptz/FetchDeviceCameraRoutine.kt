/*
 * Loads a device's camera into the view model and flags an expired token; the class wraps this as
 * a coroutine block.
 */
package app.ptz

import com.pelvavio.safieviewer.data.model.Device

 suspend fun PtzViewModel.fetchDeviceCameraRoutine(cameraid: Device) {
     var result = fetchDeviceCamera.execute(cameraid)
     if (result.isSuccess) {
         // Throws if a successful result carries null data.
         _camera.value = result.data!!
     } else {
         // Any other failure message leaves the view model's state unchanged.
         if (result.message == "invalid_token") {
             invalidToken.value = true
         }
     }
 }

/** The coroutine block PtzViewModel.getDeviceCamera launches. */
class FetchDeviceCameraRoutine(
    private val viewModel: PtzViewModel,
    private val device: Device,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchDeviceCameraRoutine(device)
}
