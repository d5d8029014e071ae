/*
 * Fetches a camera's presets with the stored bearer token, optionally marks the home preset using
 * a second request, and publishes the list. Failures become an operation result, the invalid token
 * flag or an error event. The class wraps the call as a coroutine block.
 */
package app.ptz

import com.pelvavio.safieviewer.domain.model.PTZOperationResult
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun PtzViewModel.fetchPresetsRoutine(cameraid: String, needHome: Boolean) {
    var result = cameraRepository.getPresets(presetStore.getBearerToken(), cameraid)
    if(result.isSuccessful) {
        // A missing body or list returns without publishing anything.
        var data = result.body() ?: return
        var list = data.list ?: return
        var entryList = list.map {
            PTZPresetEntry(it.name, it.presetId, false, it.pan, it.tilt, it.zoom)
        }
        // Without needHome, every entry keeps isHome false and no home request is made.
        if (!needHome) {
            presetListMutable.value = entryList.toTypedArray()
            return
        }
        var response = cameraRepository.getPresetHome(presetStore.getBearerToken(), cameraid)
        // If the home request fails, the list is still published at the end, with no entry marked
        // home.
        if(response.isSuccessful) {
            val data = response.body()
            data?.let {
                // The home wait is divided by 60 before it is stored, so 300 becomes 5.
                homePresetMutable.value = it.wait?.div(60)?.toInt()
                // filter keeps the same entry objects, so setting isHome here changes entryList
                // itself.
                entryList.filter {entry ->
                    data.presetId != null && entry.presetId == data.presetId
                }.forEach { entry ->
                    entry.isHome = true
                }
            }
        }
        presetListMutable.value = entryList.toTypedArray()
    } else {
        var s = result.errorBody()?.string()
        // A missing error body is treated as a network error, and an unparsable one as an internal
        // server error.
        if(s== null) {
            operationResult.value = PTZOperationResult.NetworkError.INSTANCE
            return
        } else {
            var data = ServiceResponse.jsonToErrorData(s)
            if(data == null) {
                operationResult.value = PTZOperationResult.InternalServerError.INSTANCE
                return
            }
            // A timeout reason wins over invalid_token; anything else shows errorDescription, else
            // message, else an empty string.
            var isTimeout = data.reasons?.any {
                it.reason == "timeout"
            } ?: false
            if(isTimeout) {
                operationResult.value = PTZOperationResult.TimeoutError.INSTANCE
            }else if (data.error == "invalid_token") {
                invalidToken.value = true
            } else {
                var message = data.errorDescription ?: data.message ?: ""
                errorEvent.value = message to true
            }
        }
    }
}

/** The coroutine block PtzViewModel.changeHomePreset launches: fetches the presets (and the home one when asked). */
class FetchPresetsRoutine(
    private val viewModel: PtzViewModel,
    private val cameraId: String,
    private val needHome: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchPresetsRoutine(cameraId, needHome)
}
