package app.snapshot

import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

internal class SnapShotDownloadRequest(
    private val viewModel: SnapShotResultViewModel,
    private val snapShotId: String
) {
    suspend fun run() {
        val result = viewModel.repository.getDeviceStatus(snapShotId)
        when (result) {
            is ServiceResponse.Success -> {
                // Polling for this id starts from attempt 0, as in SnapShotDownloadStart.
                fetchPage(viewModel, result.data.id, 0)
                // The refreshing flag is cleared on success and on failure alike.
                viewModel.isRefreshingLiveData.value = false
            }
            else -> {
                viewModel.handleResult(SnapShotResult.responseToResult(result))
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
