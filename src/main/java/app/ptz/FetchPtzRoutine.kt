package app.ptz

import com.pelvavio.safieviewer.domain.model.PTZOperationResult

suspend fun PtzViewModel.fetchPtzRoutine(cameraid: String) {
    var result = fetchPtz.execute(cameraid)
    if (notifyResult(result)) return
    // Only a PTZ-typed Ok updates fetchState; other results leave it untouched.
    if (result as? PTZOperationResult.Ok.PTZ != null) {
        fetchState.value = result.ptz
    }
}

/** The coroutine block that fetches the PTZ status (PtzViewModel.getPtzStatus, and again after a centering move). */
class FetchPtzRoutine(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchPtzRoutine(cameraId)
}
