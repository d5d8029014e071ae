/*
 * One authenticated call that fetches the WebRTC live URL for a device.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.WebRtcUrl;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * WebRTC API.
 */
public interface WebRtcApi {

    /**
     * The device id is percent-encoded into the path, and a null id makes Retrofit throw before
     * any request is sent.
     */
    @GET("webrtc/live/{deviceid}")
    Object getWebRtcUrl(
            @Header("Authorization") String token,
            @Path("deviceid") String deviceId,
            Continuation<? super Response<WebRtcUrl>> continuation
    );
}
