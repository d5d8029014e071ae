/*
 * Sends one request for a single snapshot item and reports the outcome through the view model. On
 * success the item goes out through the settings' event channel. On failure the response is handed
 * to the view model's handleResult. Loading is cleared in both cases.
 */
package app.snapshot

import app.remote.DeviceRemoteService
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

class SnapShotDeleteTask(private val viewModel: SnapShotViewModel, private val snapShotItem: SnapShotItemData, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the task be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * invoke just delegates to run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The service must be a DeviceRemoteService at runtime, or this cast throws
        // ClassCastException.
        when (val response = (viewModel.service as DeviceRemoteService).getDeviceList(snapShotItem.snapShotId, snapShotItem.deviceId)) {
            is ServiceResponse.Success -> {
                viewModel.settings.loadEvents.d(hc.p0_2.a0(snapShotItem))
                viewModel.loading.value = false
            }

            else -> {
                viewModel.handleResult(SnapShotResult.responseToResult(response))
                viewModel.loading.value = false
            }
        }
    }
}
