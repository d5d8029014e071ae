/*
 * Retrofit interface for sharing one device with other users: list, create, delete and modify
 * shares, suspend a share by its token, list suspended shares, and read the caller's permission.
 * Every call sends the Authorization value as given plus the device id, which GET calls put in the
 * query and POST calls put in a form body.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.Share;
import com.pelvavio.safieviewer.data.model.ShareCreateResult;
import com.pelvavio.safieviewer.data.model.ShareDeleteResult;
import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.data.model.ShareSuspended;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShareApi {

    /**
     * The boolean is sent as shared=true or shared=false; which list each value selects is decided
     * by the server.
     */
    @GET("api/share/list")
    Object listShares(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            @Query("shared") boolean isShareList,
            Continuation<? super Response<ListData<Share>>> continuation
    );

    /**
     * The permission is passed as a plain string and is not checked here; a null message is
     * dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/share/create")
    Object createShare(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("mail_address") String mailAddress,
            @Field("message") String message,
            @Field("permission") String permission,
            Continuation<? super Response<ShareCreateResult>> continuation
    );

    /**
     * Deletes by the int share id, whereas suspendShare below identifies a share by its token.
     */
    @FormUrlEncoded
    @POST("api/share/delete")
    Object deleteShare(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("shareid") int shareId,
            Continuation<? super Response<ShareDeleteResult>> continuation
    );

    @FormUrlEncoded
    @POST("api/share/modify")
    Object modifyShare(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("shareid") int shareId,
            @Field("permission") String permission,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Posts to the same path that listSuspendedShares reads with GET, so only the HTTP method
     * tells the two apart.
     */
    @FormUrlEncoded
    @POST("api/share/suspended")
    Object suspendShare(
            @Header("Authorization") String token,
            @Field("deviceid") String deviceId,
            @Field("sharetoken") String shareToken,
            Continuation<? super Response<PostResponse>> continuation
    );

    @GET("api/share/suspended")
    Object listSuspendedShares(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<ListData<ShareSuspended>>> continuation
    );

    @GET("api/share/permission")
    Object getSharePermission(
            @Header("Authorization") String token,
            @Query("deviceid") String deviceId,
            Continuation<? super Response<SharePermission>> continuation
    );
}
