/*
 * Submits a snapshot request for a device through getDeviceRecords, passing the optional snapshot
 * id, date range, tag names and permissions as given. On success the returned id starts polling at
 * attempt 0 through SnapShotResultViewModel.fetchPage. Otherwise the response is converted to a
 * SnapShotResult for handleResult. Both paths then clear isRefreshingLiveData.
 */
package app.snapshot

import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.SnapShotResult

internal class SnapShotDownloadStart(
    private val viewModel: SnapShotResultViewModel,
    private val deviceId: String,
    private val snapShotId: String?,
    private val startDate: String?,
    private val endDate: String?,
    private val tagNames: String?,
    private val permissions: kotlin.collections.MutableSet<String>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.repository.getDeviceRecords(deviceId, snapShotId, startDate, endDate, tagNames, permissions)
        when (result) {
            is ServiceResponse.Success -> {
                SnapShotResultViewModel.fetchPage(viewModel, result.data.id, 0)
                viewModel.isRefreshingLiveData.value = false
            }
            else -> {
                SnapShotResultViewModel.handleResult(viewModel, SnapShotResult.responseToResult(result))
                viewModel.isRefreshingLiveData.value = false
            }
        }
    }
}
