package app.camera

import app.remote.StreamUrlRepository
import app.support.PlaySpeed
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL

/**
 * Builds the streaming URL for a position and speed and posts it to streamingUrlLiveData. A
 * position of 0 or within the last minute plays live in the device's streaming mode at rate 1;
 * an older one plays the recording from that epoch (ms) at the speed's rate. A failure posts
 * NoUrl, which makes the screen fetch the camera again.
 */
suspend fun CameraViewModel.setPlaySpeedJob(epoch: Long, deviceId: String, speed: PlaySpeed) {
    val repository = StreamUrlRepository(tokenProvider, deviceRepository)
    val isLive = epoch <= 0L || epoch + 60000L >= System.currentTimeMillis()
    val response = if (isLive) {
        repository.getStreamingUrl(getSTModeJob(deviceId), deviceId, 1, null)
    } else {
        repository.getStreamingUrl("vod", deviceId, speed.seconds, epoch.toString())
    }
    val url = if (response is ServiceResponse.Success) response.data else StreamingURL.NoUrl()
    streamingUrlLiveData.k(Event(url))
}
