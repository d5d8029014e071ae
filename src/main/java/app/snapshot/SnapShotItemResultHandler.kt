package app.snapshot

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.domain.model.SnapShotResult

class SnapShotItemResultHandler(
    private val viewModel: SnapShotSearchViewModel,
    private val item: SnapShotItemData,
    private val deviceId: String
) {
    suspend fun run() {
        val result = viewModel.repository.getDeviceInfo(item.snapShotId, item.deviceId, deviceId)
        val snapShotResult = SnapShotResult.responseToResult(result)
        // Each result case posts to a different LiveData: an event on success, an empty Optional
        // on NoPermission, or the error message.
        when (snapShotResult) {
            is SnapShotResult.Success -> viewModel.deviceRepository.events.post(Pair(item, deviceId))
            is SnapShotResult.Error.NoPermission -> viewModel.loadingLiveData.value = Event(Optional())
            is SnapShotResult.Error.Unknown -> viewModel.resultLiveData.value = Event(snapShotResult.message)
        }
        // The searching flag is cleared for every outcome.
        viewModel.searchingLiveData.value = false
    }
}
