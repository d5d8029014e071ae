/*
 * Declares the movie clip endpoints: listing devices and clips, checking capacity, and creating,
 * renaming and deleting clips. Creation sends the device id, start and end strings, a name and an
 * optional timediv as form fields. Update and delete address a clip by its integer movieclipid.
 * Each method suspends until a Response arrives, which the caller checks for success.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.data.model.MovieClipCapacity;
import com.pelvavio.safieviewer.data.model.MovieClipCreateResult;
import com.pelvavio.safieviewer.data.model.MovieClipDevice;
import com.pelvavio.safieviewer.data.model.PostResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface MovieClipService {
    /**
     * start and end are sent exactly as the strings given, with no formatting here. A null name or
     * timeDivision is omitted from the form.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/movieclip/create")
    Object createMovieClip(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("start") String start,
        @retrofit2.http.Field("end") String end,
        @retrofit2.http.Field("name") String name,
        @retrofit2.http.Field("timediv") Integer timeDivision,
        Continuation<? super Response<MovieClipCreateResult>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/movieclip/delete")
    Object deleteMovieClip(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("movieclipid") int movieClipId,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * A GET on the create path rather than on a separate capacity path; only the HTTP method
     * distinguishes it from createMovieClip.
     */
    @retrofit2.http.GET("api/movieclip/create")
    Object getMovieClipCapacity(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<MovieClipCapacity>> continuation
    );

    @retrofit2.http.GET("api/movieclip/device/list")
    Object getMovieClipDevices(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        @retrofit2.http.Query("name") String name,
        @retrofit2.http.Query("sort") String sort,
        Continuation<? super Response<AppendableList<MovieClipDevice>>> continuation
    );

    /**
     * Here movieclipid is a String query, unlike the int form field in deleteMovieClip and
     * updateMovieClip. Every filter is optional and nulls are dropped, so passing only deviceId
     * and limit 10 sends just deviceid and limit=10.
     */
    @retrofit2.http.GET("api/movieclip/list")
    Object getMovieClips(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        @retrofit2.http.Query("movieclipid") String movieClipId,
        @retrofit2.http.Query("user_number") String userNumber,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        @retrofit2.http.Query("sort") String sort,
        Continuation<? super Response<AppendableList<MovieClip>>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/movieclip/update")
    Object updateMovieClip(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("movieclipid") int movieClipId,
        @retrofit2.http.Field("name") String name,
        Continuation<? super Response<PostResponse>> continuation
    );
}
