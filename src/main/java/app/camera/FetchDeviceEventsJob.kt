/*
 * Fetches a camera's event properties and posts their timeline events to fetchStatusLiveData,
 * narrowed by the per-camera filter kept in preferences. An unsuccessful response posts nothing. A
 * successful one with no body is logged under the view model's tag and also posts nothing.
 */
package app.camera

import android.util.Log
import com.pelvavio.safieviewer.data.model.DeviceEventProperties
import com.pelvavio.safieviewer.data.model.Event

/**
 * タイムラインの更新をします。
 */
suspend fun CameraViewModel.fetchDeviceEventsJob(cameraId: String) {
    val data = configRepository.getDeviceEventProperties(tokenProvider.getBearerToken(), cameraId)
    if (data.isSuccessful) {
        val filter = preferences.eventFilter.getDeviceFilter(cameraId)
        val props = data.body() as DeviceEventProperties?
        if (props == null) {
            Log.w(CameraViewModel.TAG, "device event response is null")
            return
        }
        fetchStatusLiveData.value = Event(props.getTimelineEvents(filter))
    }
}
