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
