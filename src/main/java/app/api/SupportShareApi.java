/*
 * One authenticated form post that creates a support share for a device.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.PostResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * SupportShare API — POST /api/support_share/create
 */
public interface SupportShareApi {

    /**
     * Only the device id is posted; the reply is a generic PostResponse, so success has to be read
     * from the Response status and body.
     */
    @FormUrlEncoded
    @POST("api/support_share/create")
    Object createSupportShare(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            Continuation<? super Response<PostResponse>> continuation
    );
}
