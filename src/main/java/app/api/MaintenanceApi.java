/*
 * Retrofit interface for two authenticated form posts about one device: clearing its stored data
 * and sending an inquiry. Each method is a Kotlin suspend function, so from Java the Continuation
 * is passed last and the returned Object is either the Response or the coroutine suspension
 * marker.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.PostResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MaintenanceApi {

    @FormUrlEncoded
    @POST("api/removedata")
    Object removeData(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );

    @FormUrlEncoded
    @POST("api/inquiry_submit")
    Object submitInquiry(
            @Header("Authorization") String token,
            @Field("content") String content,
            @Field("category") String category,
            @Field("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );
}
