package app.snapshot

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.data.model.SnapShotItemData
import com.pelvavio.safieviewer.domain.model.SnapShotResult

class SnapShotItemResultHandler(
    private val viewModel: SnapShotSearchViewModel,
    private val item: SnapShotItemData,
    private val deviceId: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val result = viewModel.repository.getDeviceInfo(item.snapShotId, item.deviceId, deviceId)
        val snapShotResult = SnapShotResult.responseToResult(result)
        // Success posts the renamed item and its name to the refresh channel; NoPermission posts an
        // empty Optional and Unknown the error message; Cancel and NotFound post nothing.
        when (snapShotResult) {
            is SnapShotResult.Success -> viewModel.eventChannels.refreshEvents.d(yj.i_2(item, deviceId))
            is SnapShotResult.Error.NoPermission -> viewModel.loadingLiveData.value = Event(Optional())
            is SnapShotResult.Error.Unknown -> viewModel.resultLiveData.value = Event(snapShotResult.message)
            else -> {}
        }
        // The searching flag is cleared for every outcome.
        viewModel.searchingLiveData.value = false
    }
}
