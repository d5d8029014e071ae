/*
 * Retrofit interface for the signed-in user's account: profile, notification and visitor settings,
 * password and mail changes, account deletion, device registration and ordering, the agency list,
 * signup, and push token registration. Every call except createUser sends the Authorization value
 * as given; createUser takes a mail address, a password and a share token instead.
 * registerDevice's path starts with a slash, so Retrofit resolves it from the host root and drops
 * any path in the base URL, unlike the other relative paths.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.Agency;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.NotificationSettings;
import com.pelvavio.safieviewer.data.model.PostResponse;
import com.pelvavio.safieviewer.data.model.ResponseWithDescription;
import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.data.model.VisitorsSetting;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method is a suspend function returning a Response wrapper, so non-2xx replies arrive as
 * values with a null body rather than as exceptions.
 */
public interface UserApi {

    // ── Account ──

    @GET("api/user/information")
    Object getUserInformation(
            @Header("Authorization") String token,
            Continuation<? super Response<UserInformation>> continuation
    );

    /**
     * The NotificationSettings object is serialized by the converter configured on the client, and
     * the caller's contentType value is sent as the Content-Type header. The same path serves
     * getNotificationSettings by GET with the same model type.
     */
    @POST("api/user/notifications")
    Object updateNotificationSettings(
            @Header("Authorization") String token,
            @Header("Content-Type") String contentType,
            @Body NotificationSettings data,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * The current, new and confirmation passwords are all sent; nothing here checks that the new
     * and confirmation values match.
     */
    @FormUrlEncoded
    @POST("api/user/change_password")
    Object changePassword(
            @Header("Authorization") String token,
            @Field("current_password") String currentPassword,
            @Field("new_password") String newPassword,
            @Field("confirm_password") String confirmPassword,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Only the new address is posted, as a single form field.
     */
    @FormUrlEncoded
    @POST("api/user/change_mail_address")
    Object changeMailAddress(
            @Header("Authorization") String token,
            @Field("mail_address") String mailAddress,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Sends no body or fields; the reply is parsed as ResponseWithDescription, the same type
     * createUser uses.
     */
    @POST("api/user/delete")
    Object deleteUser(
            @Header("Authorization") String token,
            Continuation<? super Response<ResponseWithDescription>> continuation
    );

    // ── Device ──

    @FormUrlEncoded
    @POST("/api/user/device")
    Object registerDevice(
            @Header("Authorization") String token,
            @Field("mobile_device_id") String deviceId,
            @Field("mobile_device_type") String deviceType,
            @Field("notification_token") String notificationToken,
            @Field("notification_protocol") String notificationProtocol,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * The header named Accept carries the acceptLanguage argument. Reference and position are
     * strings, so how a device is placed relative to the reference is defined by the server.
     */
    @FormUrlEncoded
    @POST("api/user/deviceorder")
    Object updateDeviceOrder(
            @Header("Authorization") String token,
            @Header("Accept") String acceptLanguage,
            @Field("deviceid") String deviceId,
            @Field("reference") String reference,
            @Field("position") String position,
            Continuation<? super Response<PostResponse>> continuation
    );

    // ── Settings ──

    @GET("api/user/notifications")
    Object getNotificationSettings(
            @Header("Authorization") String token,
            Continuation<? super Response<NotificationSettings>> continuation
    );

    /**
     * Read counterpart of updateVisitorsSetting, at the same path.
     */
    @GET("api/user/visitors/settings")
    Object getVisitorsSetting(
            @Header("Authorization") String token,
            Continuation<? super Response<VisitorsSetting>> continuation
    );

    /**
     * Each boolean is sent as true or false text, so all four flags go out on every update; for
     * example, turning on only mobile revisits posts three false values and one true.
     */
    @FormUrlEncoded
    @POST("api/user/visitors/settings")
    Object updateVisitorsSetting(
            @Header("Authorization") String token,
            @Field("notify_email") boolean notifyEmail,
            @Field("notify_revisits_email") boolean notifyRevisitsEmail,
            @Field("notify_mobile") boolean notifyMobile,
            @Field("notify_revisits_mobile") boolean notifyRevisitsMobile,
            Continuation<? super Response<PostResponse>> continuation
    );

    // ── Agency ──

    @GET("api/user/agencylist")
    Object listAgencies(
            @Header("Authorization") String token,
            Continuation<? super Response<ListData<Agency>>> continuation
    );

    // ── Signup ──

    @FormUrlEncoded
    @POST("api/user/create")
    Object createUser(
            @Field("mail_address") String email,
            @Field("password") String password,
            @Field("sharetoken") String shareToken,
            Continuation<? super Response<ResponseWithDescription>> continuation
    );

    // ── FCM ──

    @FormUrlEncoded
    @POST("api/user/push_notifications/fcm")
    Object registerFcmToken(
            @Header("Authorization") String token,
            @Field("token") String fcmToken,
            @Field("client_type") String clientType,
            Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Removes a push token by passing it as a query parameter, since this DELETE has no form body,
     * while registerFcmToken posts the token along with a client type.
     */
    @DELETE("api/user/push_notifications/fcm")
    Object deleteFcmToken(
            @Header("Authorization") String token,
            @Query("token") String fcmToken,
            Continuation<? super Response<PostResponse>> continuation
    );
}
