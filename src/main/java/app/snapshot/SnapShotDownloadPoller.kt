/*
 * Polls the repository for the state of a snapshot download and publishes the finished download
 * data. Each run handles one attempt number. While the download is incomplete it waits, then hands
 * control back to SnapShotResultViewModel.fetchPage with the next attempt number. Every path that
 * ends the chain clears isRefreshingLiveData.
 */
package app.snapshot

import app.support.DownloadStatus
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.delay

internal class SnapShotDownloadPoller(
    private val attempt: Int,
    private val viewModel: SnapShotResultViewModel,
    private val snapShotId: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    // Checks the download up to 10 times, 5 seconds apart, until it is complete.
    suspend fun run() {
        // An attempt number of 10 or more ends the chain before any request is made. It clears the
        // refreshing flag and posts nothing to deleteLiveData.
        if (attempt >= 10) {
            viewModel.isRefreshingLiveData.value = false
            return
        }
        val result = viewModel.repository.getDeviceAlerts(snapShotId)
        when (result) {
            is ServiceResponse.Success -> {
                val data = result.data as com.pelvavio.safieviewer.data.model.SnapShotDownloadData
                // Both conditions must hold: a SUCCESS status with progress 99 still waits and
                // retries.
                if (DownloadStatus.fromMessageRegex(data.status) == DownloadStatus.SUCCESS && data.progress >= 100) {
                    viewModel.deleteLiveData.value = Event(data)
                    viewModel.isRefreshingLiveData.value = false
                } else {
                    delay(5000L)
                    SnapShotResultViewModel.fetchPage(viewModel, snapShotId, attempt + 1)
                }
            }
            else -> {
                // Any non-success response stops polling at once, with no retry and no message
                // posted here.
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
