/*
 * Builds a playback URL for a device from a streaming type string and returns it wrapped in a
 * ServiceResponse. HLS and VOD URLs are assembled locally from a base URL read from a system
 * property, with the access token and the device id in the query. WebRTC instead asks the remote
 * API for a URL and then adds the access token to it. Every branch needs a stored access token
 * first.
 */
package app.remote

import app.api.WebRtcApi
import app.di3.AppSettingsRepository
import app.di3.StreamingInfoRepository
import com.pelvavio.safieviewer.data.model.WebRtcUrl
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.model.StreamingURL.Hls
import com.pelvavio.safieviewer.domain.model.StreamingURL.Vod
import com.pelvavio.safieviewer.domain.model.StreamingURL.WebRtc

class StreamUrlRepository(val session: AppSettingsRepository, private val webRtcApi: WebRtcApi) :
    StreamingInfoRepository {
    override suspend fun getStreamingUrl(
        type: String,
        deviceId: String,
        playbackRate: Int,
        time: String?
    ): ServiceResponse<StreamingURL> {
        // Without an access token, no URL is built and no request is made, and the result is
        // Unauthorized with an empty message.
        if (session.hasAccessToken()) {
            val accessToken = session.getAccessToken()
            return when (type) {
                "hls" -> ServiceResponse.Success(
                    Hls(System.getProperty("stream.base.url", "https://stream.viewer.example/") + "live/playlist.m3u8?access_token=$accessToken&deviceid=$deviceId")
                )
                "vod" -> {
                    // time is required only for vod; for example, time T and playbackRate 2 give a
                    // query ending in timestamp=T&playback_rate=2.
                    if (time != null) {
                        ServiceResponse.Success(
                            Vod(
                                System.getProperty("api.base.url", "https://app.viewer.example/") + "vod/playlist.m3u8?access_token=$accessToken" +
                                    "&deviceid=$deviceId&timestamp=$time&playback_rate=$playbackRate"
                            )
                        )
                    } else {
                        ServiceResponse.Error.BadParameter("require(time != null)")
                    }
                }
                "webrtc" -> {
                    // Only the WebRTC branch uses the bearer token, which it sends with the API
                    // request.
                    val bearerToken = session.getBearerToken()
                    // The API result is wrapped first and then mapped case by case, so a
                    // cancellation stays a cancellation.
                    val response: ServiceResponse<WebRtcUrl> =
                        ServiceResponse.of(webRtcApi.getWebRtcUrl(bearerToken, deviceId))
                    // The access token is appended to the returned URL; any error is reported as unexpected
                    when (response) {
                        is ServiceResponse.Success ->
                            ServiceResponse.Success(WebRtc(response.data.url + "?access_token=$accessToken"))
                        is ServiceResponse.Error -> ServiceResponse.Error.UnexpectedError(response.message)
                        is ServiceResponse.Cancel -> ServiceResponse.Cancel()
                    }
                }
                else -> ServiceResponse.Error.BadParameter("Illegal streaming type")
            }
        } else {
            return ServiceResponse.Error.HttpError.Unauthorized("")
        }
    }
}
