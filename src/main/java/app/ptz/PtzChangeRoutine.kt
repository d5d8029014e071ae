/*
 * Sends a pan, tilt and zoom change for a camera and, on success, stores the sent values as the
 * current status.
 */
package app.ptz

import com.pelvavio.safieviewer.data.model.PTZStatus

suspend fun PtzViewModel.ptzChangeRoutine(cameraid: String, pan: Float, tilt: Float, zoom: Float) {
    // An axis is sent only if the current status has it, otherwise null; for example, a status
    // without zoom sends zoom as null.
    val oldPan = if (fetchState.value?.pan != null) pan else null
    val oldTilt = if (fetchState.value?.tilt != null) tilt else null
    val oldZoom = if (fetchState.value?.zoom != null) zoom else null
    var result = changePtz.execute(cameraid, oldPan, oldTilt, oldZoom)
    // Cleared before notifyResult, so the move guard resets whatever the result.
    moving.value = false
    if (notifyResult(result)) return
    fetchState.value = PTZStatus(oldPan, oldTilt, oldZoom)
}

/** The coroutine block PtzViewModel.moveCamera launches. */
class PtzChangeRoutine(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val pan: Float,
    private val tilt: Float,
    private val zoom: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.ptzChangeRoutine(cameraId, pan, tilt, zoom)
}
