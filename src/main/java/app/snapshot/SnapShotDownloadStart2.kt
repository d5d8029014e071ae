/*
 * Starts a download for a batch of snapshot items with one request. On success it hands the
 * returned ID to SnapShotDownloadPoll in the view model's scope. On failure the response becomes a
 * SnapShotResult and is routed through the view model's handleResult.
 */
package app.snapshot

import app.di.IndexedLambda
import app.remote.DeviceRemoteService
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult
import kotlinx.coroutines.launch

class SnapShotDownloadStart2(private val snapShotItems: List<SnapShotItemData>, private val viewModel: SnapShotViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Each item is mapped to its ID and the IDs are joined with commas into one request
        // parameter.
        val params = snapShotItems.joinToString(",", transform = IndexedLambda.SNAP_SHOT_ID as (SnapShotItemData) -> CharSequence)
        // The service must be a DeviceRemoteService at runtime, or this cast throws
        // ClassCastException.
        when (val response = (viewModel.service as DeviceRemoteService).getDeviceStatus(params)) {
            is ServiceResponse.Success -> {
                val id = response.data.id
                viewModel.loading.value = true
                // The poller is launched, not awaited, so the next line runs at once without
                // waiting for the download to finish.
                viewModel.scope.launch {
                    SnapShotDownloadPoll(viewModel, id).run()
                }
                viewModel.loading.value = false
            }

            else -> {
                viewModel.handleResult(SnapShotResult.responseToResult(response))
                viewModel.loading.value = false
            }
        }
    }
}
