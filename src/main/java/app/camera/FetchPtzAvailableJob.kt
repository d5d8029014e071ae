/*
 * Asks whether PTZ is available for a device and posts exactly one PTZAvailableState event per
 * call to eventListLiveData. Success posts the mapped state, a parseable error posts ApiError with
 * its description, and every other outcome posts ApiError(null). FetchPtzAvailableJob wraps the
 * call for a coroutine builder.
 */
package app.camera

import app.remote.PtzServiceImpl
import com.pelvavio.safieviewer.data.model.Available
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.PTZAvailableState
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * PTZ の利用可否を取得します。
 */
suspend fun CameraViewModel.fetchPtzAvailableJob(deviceId: String) {
    // settingsRepository must be a PtzServiceImpl at runtime; the cast throws otherwise.
    val result = (settingsRepository as PtzServiceImpl).getAvailablePtz(deviceId)
    if (result is ServiceResponse.Success) {
        val ptzAvailable = result.data as Available
        eventListLiveData.value = Event(
            PTZAvailableState.ptzAvailableToState(ptzAvailable)
        )
        return
    } else if (result is ServiceResponse.Error) {
        // The error message is read as JSON error data. When that yields null, control falls
        // through to the ApiError(null) at the end.
        val errorData = ServiceResponse.jsonToErrorData(
            result.message)
        if (errorData != null) {
            eventListLiveData.value = Event(
                PTZAvailableState.ApiError(errorData.errorDescription))
            return
        }
    }
    // エラー内容を取得できなかった場合
    eventListLiveData.value = Event(PTZAvailableState.ApiError(null))
}

/** The screen's launch of [fetchPtzAvailableJob] on the view model's scope. */
class FetchPtzAvailableJob(
    private val viewModel: CameraViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchPtzAvailableJob(deviceId)
}
