package app.snapshot

import app.di.IndexedLambda
import app.remote.DeviceRemoteService
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult
import kotlinx.coroutines.launch

class SnapShotDownloadStart2(private val viewModel: SnapShotViewModel, private val snapShotIds: List<String>) {
    suspend fun run() {
        // Each ID is mapped by the selector and then joined with commas into one request
        // parameter.
        val params = snapShotIds.joinToString(",", transform = IndexedLambda.snapShotIdSelector)
        when (val response = (viewModel.service as DeviceRemoteService).getDeviceStatus(params)) {
            is ServiceResponse.Success -> {
                val id = response.data.id
                viewModel.loading.value = true
                // Polling runs in its own coroutine, so run() returns without waiting for the
                // download.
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
