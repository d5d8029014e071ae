/*
 * Polls one device's status once per call and raises a playing event when its state moves from
 * UNKNOWN to WORKING. The last seen state is kept in the view model's currentDeviceId between
 * calls, so each call compares against what the previous successful call stored.
 * FetchCameraDeviceJob wraps the call for a coroutine builder.
 */
package app.camera

import android.util.Log
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

/**
 * polling 方式で現在のカメラの状況を取得します。
 */
suspend fun CameraViewModel.fetchCameraDeviceJob(logTag: String, deviceId: String) {
    Log.d(logTag, "start fetch camera interval")
    val result = deviceUseCase.execute(deviceId)
    // A failed lookup returns before the stored state is touched, so the next successful poll
    // still compares against the last known state.
    if (!result.isSuccess) return
    val devices = result.data as List<Device>
    // The list must hold at least one device; only the first entry's state is read.
    val state = devices[0].status.state
    // 状態が UNKNOWN から WORKING に変わった場合に通知します
    if (currentDeviceId == "UNKNOWN") {
        if (state == "WORKING") {
            playingLiveData.value = Event(Optional())
        }
    }
    // Stored on every successful poll, so the states UNKNOWN, WORKING, WORKING raise one event, on
    // the second poll.
    currentDeviceId = state
}

/** The screen's launch of [fetchCameraDeviceJob] on the view model's scope. */
class FetchCameraDeviceJob(
    private val viewModel: CameraViewModel,
    private val logTag: String,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCameraDeviceJob(logTag, deviceId)
}
