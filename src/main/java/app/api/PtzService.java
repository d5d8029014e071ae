/*
 * Declares the pan-tilt-zoom control endpoints under api/control/. They read availability, status,
 * presets and the home preset, move the camera absolutely or by centering on a point, trigger
 * autofocus, and create, update, delete and set presets. Create and update both post to
 * api/control/ptz/preset and differ only by the presetid field. The preset deletes use HTTP DELETE
 * with query parameters instead of a body. Each call suspends until a Response arrives.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.Available;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.PTZPreset;
import com.pelvavio.safieviewer.data.model.PTZPresetHome;
import com.pelvavio.safieviewer.data.model.PTZStatus;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.ResponseWithPresetID;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface PtzService {
    /**
     * pan, tilt and zoom are primitive floats, so all three are always sent, for example 0.5f as
     * 0.5. With no presetid field, this POST is the create form of the shared preset path.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/ptz/preset")
    Object createPreset(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("pan") float pan,
        @retrofit2.http.Field("tilt") float tilt,
        @retrofit2.http.Field("zoom") float zoom,
        @retrofit2.http.Field("name") String name,
        Continuation<? super Response<ResponseWithPresetID>> continuation
    );

    /**
     * This DELETE carries its arguments as query parameters because the request has no form body;
     * presetid is a primitive int and always sent.
     */
    @retrofit2.http.DELETE("api/control/ptz/preset")
    Object deletePreset(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        @retrofit2.http.Query("presetid") int presetId,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Removes the home preset by deviceid alone; no preset id is sent.
     */
    @retrofit2.http.DELETE("api/control/ptz/preset/home")
    Object deletePresetHome(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Lives under api/control rather than api/control/ptz and returns an Available result for the
     * device.
     */
    @retrofit2.http.GET("api/control/available")
    Object getAvailable(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<Available>> continuation
    );

    @retrofit2.http.GET("api/control/ptz/preset/home")
    Object getPresetHome(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<PTZPresetHome>> continuation
    );

    @retrofit2.http.GET("api/control/ptz/preset")
    Object getPresets(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<ListData<PTZPreset>>> continuation
    );

    @retrofit2.http.GET("api/control/ptz/status")
    Object getPtzStatus(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<PTZStatus>> continuation
    );

    /**
     * Unlike createPreset, pan, tilt and zoom are boxed Floats here, so any null axis is left out
     * of the form. For example, zoom 2.0 with null pan and tilt sends only deviceid and zoom=2.0.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/ptz/absolute")
    Object moveAbsolute(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("pan") Float pan,
        @retrofit2.http.Field("tilt") Float tilt,
        @retrofit2.http.Field("zoom") Float zoom,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * x and y are primitive floats, always sent together as one target point.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/ptz/centering")
    Object centerPtz(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("x") float x,
        @retrofit2.http.Field("y") float y,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Uses the same path and fields as createPreset plus presetid, which is always sent as an int;
     * both methods return a ResponseWithPresetID.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/ptz/preset")
    Object updatePreset(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("pan") float pan,
        @retrofit2.http.Field("tilt") float tilt,
        @retrofit2.http.Field("zoom") float zoom,
        @retrofit2.http.Field("name") String name,
        @retrofit2.http.Field("presetid") int presetId,
        Continuation<? super Response<ResponseWithPresetID>> continuation
    );

    /**
     * presetid and wait are primitive ints, so both are always sent, for example presetid=3&wait=0
     * in the form body.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/ptz/preset/home")
    Object setPresetHome(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("presetid") int presetId,
        @retrofit2.http.Field("wait") int wait,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Posts only deviceid to api/control/autofocus, outside the ptz sub-path.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/control/autofocus")
    Object triggerAutofocus(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        Continuation<? super Response<PostResponse>> continuation
    );
}
