/*
 * Polls the status of one started snapshot download and publishes the result to the view model's
 * success event once it is complete. Each unfinished check waits three seconds, then launches a
 * new poller in the view model's scope with the count raised by one. The attempts therefore run as
 * a chain of coroutines rather than as a loop.
 */
package app.snapshot

import app.remote.DeviceRemoteService
import app.support.DownloadStatus
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SnapShotDownloadPoll(private val viewModel: SnapShotViewModel, private val snapShotId: String) {
    // Checks the download status; while it is not finished, waits and relaunches itself, at most three times.
    suspend fun run(retryCount: Int = 0) {
        if (retryCount >= 3) {
            viewModel.loading.value = false
            return
        }
        val response = (viewModel.service as DeviceRemoteService).getDeviceAlerts(snapShotId)
        if (response !is ServiceResponse.Success) {
            viewModel.loading.value = false
            return
        }
        // Finished means both a status parsed as SUCCESS and progress of at least 100. For
        // example, SUCCESS at progress 80 still waits and retries.
        if (DownloadStatus.fromMessageRegex(response.data.status) == DownloadStatus.SUCCESS && response.data.progress >= 100) {
            viewModel.successEvent.value = Event(response.data)
            viewModel.loading.value = false
            return
        } else {
            val delaySecond = 3000L
            delay(delaySecond)
            val nextCount = retryCount + 1
            viewModel.loading.value = true
            viewModel.scope.launch {
                SnapShotDownloadPoll(viewModel, snapShotId).run(nextCount)
            }
        }
    }

}
