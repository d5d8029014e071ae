/*
 * Declares the Retrofit endpoints under api/devicetag/ that list tags and create, modify and
 * delete a tag on a device. The three writes post the same deviceid, tag and property form fields
 * to different paths, so the path alone decides the action. Each write returns a Response of
 * PostResponse that the caller inspects for success.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.TagData;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface DeviceTagService {
    /**
     * A null property, or any other null field, is left out of the form.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/devicetag/create")
    Object createDeviceTag(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("tag") String tag,
        @retrofit2.http.Field("property") String property,
        Continuation<? super Response<PostResponse>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/devicetag/delete")
    Object deleteDeviceTag(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("tag") String tag,
        @retrofit2.http.Field("property") String property,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Paged by an optional offset and limit, and a null for either omits it; offset 0 with limit
     * 50 gives offset=0&limit=50, and the page comes back as an AppendableList.
     */
    @retrofit2.http.GET("api/devicetag/items")
    Object getDeviceTags(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        Continuation<? super Response<AppendableList<TagData>>> continuation
    );

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/devicetag/modify")
    Object modifyDeviceTag(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("tag") String tag,
        @retrofit2.http.Field("property") String property,
        Continuation<? super Response<PostResponse>> continuation
    );
}
