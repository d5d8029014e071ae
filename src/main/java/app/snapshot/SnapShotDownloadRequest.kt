/*
 * Requests a snapshot's status from the repository. On success it starts polling at attempt 0
 * through SnapShotResultViewModel.fetchPage, using the returned id. On failure the response is
 * converted to a SnapShotResult and passed to handleResult.
 */
package app.snapshot

import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

internal class SnapShotDownloadRequest(
    private val viewModel: SnapShotResultViewModel,
    private val snapShotId: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.repository.getDeviceStatus(snapShotId)
        when (result) {
            is ServiceResponse.Success -> {
                SnapShotResultViewModel.fetchPage(viewModel, result.data.id, 0)
                // The refreshing flag is cleared on both paths once fetchPage or handleResult
                // returns.
                viewModel.isRefreshingLiveData.value = false
            }
            else -> {
                SnapShotResultViewModel.handleResult(viewModel, SnapShotResult.responseToResult(result))
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
