/*
 * Declares the Retrofit endpoints under api/device/ for activating, authorizing and auto-setting
 * up devices, reading their configuration, settings, credentials, resources, plugins and images,
 * and writing changes back. Each method suspends its coroutine until the reply arrives and yields
 * a Response, so HTTP errors come back as unsuccessful responses while network failures are
 * thrown. Several paths carry both a GET that reads and a form POST that writes, namely
 * configuration, setting, event_setting and image_preset, so the read and update methods for one
 * resource share a URL.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.ActivateDevice;
import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.AuthorizeDevice;
import com.pelvavio.safieviewer.data.model.AutoSetupRequest;
import com.pelvavio.safieviewer.data.model.AutoSetupResult;
import com.pelvavio.safieviewer.data.model.CallRoom;
import com.pelvavio.safieviewer.data.model.CommonKey;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceConfiguration;
import com.pelvavio.safieviewer.data.model.DeviceCredential;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;
import com.pelvavio.safieviewer.data.model.DeviceEventSetting;
import com.pelvavio.safieviewer.data.model.DeviceId;
import com.pelvavio.safieviewer.data.model.DeviceResource;
import com.pelvavio.safieviewer.data.model.DeviceSetting;
import com.pelvavio.safieviewer.data.model.ImagePreset;
import com.pelvavio.safieviewer.data.model.PluginList;
import com.pelvavio.safieviewer.data.model.PluginStatus;
import com.pelvavio.safieviewer.data.model.PostResponse;

import java.util.Set;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface DeviceService {
    /**
     * Form-encoded POST carrying only the device_token field. The Authorization header value is
     * sent exactly as the caller passes it, with nothing prepended.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/activate")
    Object activateDevice(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("device_token") String deviceToken,
        Continuation<? super Response<ActivateDevice>> continuation
    );

    /**
     * Sends autoSetupRequest as the request body through the body converter rather than as form
     * fields. The contentType argument goes out as the Content-Type header, which Retrofit applies
     * to that body in place of the converter's own media type.
     */
    @retrofit2.http.POST("api/device/auto_setup")
    Object autoSetup(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Header("Content-Type") String contentType,
        @retrofit2.http.Body AutoSetupRequest autoSetupRequest,
        Continuation<? super Response<AutoSetupResult>> continuation
    );

    /**
     * force_generate_token is a primitive boolean, so it is always sent as true or false. A null
     * modelId, deviceParam or secret is left out of the form.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/authorize")
    Object authorizeDevice(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("modelid") String modelId,
        @retrofit2.http.Field("device_param") String deviceParam,
        @retrofit2.http.Field("secret") String secret,
        @retrofit2.http.Field("force_generate_token") boolean forceGenerateToken,
        Continuation<? super Response<AuthorizeDevice>> continuation
    );

    /**
     * A null deviceId drops the query parameter entirely rather than sending an empty value; the
     * same holds for every boxed or reference query in this interface.
     */
    @retrofit2.http.GET("api/device/call/room")
    Object getCallRoom(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<CallRoom>> continuation
    );

    /**
     * Although it fetches a key, this is a POST: the DeviceId object is serialized as the body,
     * and the caller-supplied Content-Type header is applied to it, as in autoSetup.
     */
    @retrofit2.http.POST("api/device/common_key")
    Object getCommonKey(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Header("Content-Type") String contentType,
        @retrofit2.http.Body DeviceId deviceId,
        Continuation<? super Response<CommonKey>> continuation
    );

    /**
     * Shares its path with updateDeviceConfiguration; this GET reads from the same URL that the
     * form POST writes to.
     */
    @retrofit2.http.GET("api/device/configuration")
    Object getDeviceConfiguration(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<DeviceConfiguration>> continuation
    );

    /**
     * Addresses a device by serial and modelid rather than by deviceid, unlike the other reads
     * here.
     */
    @retrofit2.http.GET("api/device/credential")
    Object getDeviceCredential(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("serial") String serial,
        @retrofit2.http.Query("modelid") String modelId,
        Continuation<? super Response<DeviceCredential>> continuation
    );

    /**
     * The path is event2, not event_setting, and the result type differs from the one
     * getEventSetting returns.
     */
    @retrofit2.http.GET("api/device/event2")
    Object getDeviceEventProperties(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<DeviceEventProperties>> continuation
    );

    /**
     * offset and limit are primitive ints and filterIp is a primitive boolean, so all three are
     * always sent; offset 40 and limit 20 give offset=40&limit=20. Each element of tags, names,
     * categories and include becomes its own repeated query, so tags {x, y} gives tag=x&tag=y. A
     * null set or array is left out, as is a null relation, connection, sort or deviceId.
     */
    @retrofit2.http.GET("api/device/list")
    Object getDeviceList(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        @retrofit2.http.Query("offset") int offset,
        @retrofit2.http.Query("limit") int limit,
        @retrofit2.http.Query("tag") Set<String> tags,
        @retrofit2.http.Query("name") Set<String> names,
        @retrofit2.http.Query("category") Set<String> categories,
        @retrofit2.http.Query("relation") String relation,
        @retrofit2.http.Query("connection") Boolean connection,
        @retrofit2.http.Query("sort") String sort,
        @retrofit2.http.Query("include") String[] include,
        @retrofit2.http.Query("filter_ip") boolean filterIp,
        Continuation<? super Response<AppendableList<Device>>> continuation
    );

    @retrofit2.http.GET("api/device/resource")
    Object getDeviceResource(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<DeviceResource>> continuation
    );

    /**
     * Read side of the api/device/setting path that updateDeviceSetting writes to.
     */
    @retrofit2.http.GET("api/device/setting")
    Object getDeviceSetting(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<DeviceSetting>> continuation
    );

    /**
     * Read side of the event_setting path that updateEventSetting writes to.
     */
    @retrofit2.http.GET("api/device/event_setting")
    Object getEventSetting(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<DeviceEventSetting>> continuation
    );

    /**
     * Read side of the image_preset path that updateImagePreset writes to.
     */
    @retrofit2.http.GET("api/device/image_preset")
    Object getImagePreset(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("deviceid") String deviceId,
        Continuation<? super Response<ImagePreset>> continuation
    );

    /**
     * This query and getPluginStatus spell the parameter device_id with an underscore, while
     * installPlugin posts deviceid. A null offset or limit is omitted.
     */
    @retrofit2.http.GET("api/device/plugins")
    Object getPluginList(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("device_id") String deviceId,
        @retrofit2.http.Query("offset") Integer offset,
        @retrofit2.http.Query("limit") Integer limit,
        Continuation<? super Response<PluginList>> continuation
    );

    /**
     * plugin_id is a primitive int, so it is always sent.
     */
    @retrofit2.http.GET("api/device/plugins/status")
    Object getPluginStatus(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("device_id") String deviceId,
        @retrofit2.http.Query("plugin_id") int pluginId,
        Continuation<? super Response<PluginStatus>> continuation
    );

    /**
     * plugin_id is a primitive int and always sent. The form field here is deviceid, not the
     * device_id used by the plugin GETs.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/plugins/install")
    Object installPlugin(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("plugin_id") int pluginId,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Form POST whose only field is deviceid; the reply is a generic PostResponse.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/reboot")
    Object rebootDevice(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Every setting is a boxed value, so a caller can send only the fields it sets and pass null
     * for the rest, which Retrofit omits; passing only wdr=true sends deviceid plus wdr=true. The
     * dptz keys contain a slash and are used as literal field names, percent-encoded in the form
     * body. Floats are written with Float.toString, so 0.5f becomes 0.5.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/configuration")
    Object updateDeviceConfiguration(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("motion_detection") Boolean motionDetection,
        @retrofit2.http.Field("dptz/height") Float dptzHeight,
        @retrofit2.http.Field("dptz/width") Float dptzWidth,
        @retrofit2.http.Field("dptz/center_x") Float dptzCenterX,
        @retrofit2.http.Field("dptz/center_y") Float dptzCenterY,
        @retrofit2.http.Field("datetime") Boolean datetime,
        @retrofit2.http.Field("wdr") Boolean wdr,
        @retrofit2.http.Field("pir_sensor") Boolean pirSensor,
        @retrofit2.http.Field("dptz/center") Float dptzCenter,
        @retrofit2.http.Field("streaming_mode") String streamingMode,
        @retrofit2.http.Field("flicker_mode") String flickerMode,
        @retrofit2.http.Field("ae_shutter_min") Boolean aeShutterMin,
        @retrofit2.http.Field("dewarp_mode") String dewarpMode,
        @retrofit2.http.Field("autofocus") Boolean autofocus,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Uses the same omit-null form as updateDeviceConfiguration: each null Boolean, and a null
     * disconnect_duration, is left out, so only the flags passed are sent.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/event_setting")
    Object updateEventSetting(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("is_notify_motion") Boolean notifyMotion,
        @retrofit2.http.Field("is_notify_sound") Boolean notifySound,
        @retrofit2.http.Field("is_notify_connection") Boolean notifyConnection,
        @retrofit2.http.Field("is_send_email") Boolean sendEmail,
        @retrofit2.http.Field("is_notify_event") Boolean notifyEvent,
        @retrofit2.http.Field("is_notify_edge_pd") Boolean notifyEdgePd,
        @retrofit2.http.Field("disconnect_duration") Integer disconnectDuration,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * Form POST pairing the device with one preset string, the value that getImagePreset reads
     * back.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/image_preset")
    Object updateImagePreset(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("preset") String preset,
        Continuation<? super Response<PostResponse>> continuation
    );

    /**
     * The widest omit-null form in this interface: any null among its boxed fields is dropped, so
     * passing only name and rotation 90 sends deviceid, name and rotation=90. Integers go out in
     * decimal and Booleans as true or false. Sensitivity, timezone and note are passed through as
     * plain strings.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("api/device/setting")
    Object updateDeviceSetting(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Field("deviceid") String deviceId,
        @retrofit2.http.Field("name") String name,
        @retrofit2.http.Field("is_streaming") Boolean streaming,
        @retrofit2.http.Field("is_light_on") Boolean lightOn,
        @retrofit2.http.Field("is_mic_on") Boolean micOn,
        @retrofit2.http.Field("nightvision_mode") Integer nightvisionMode,
        @retrofit2.http.Field("rotation") Integer rotation,
        @retrofit2.http.Field("speaker_volume") Integer speakerVolume,
        @retrofit2.http.Field("mic_volume") Integer micVolume,
        @retrofit2.http.Field("is_detect_motion") Boolean detectMotion,
        @retrofit2.http.Field("is_detect_sound") Boolean detectSound,
        @retrofit2.http.Field("is_detect_connection") Boolean detectConnection,
        @retrofit2.http.Field("is_detect_disconnection") Boolean detectDisconnection,
        @retrofit2.http.Field("is_detect_user") Boolean detectUser,
        @retrofit2.http.Field("is_edge_pd_on") Boolean edgePdOn,
        @retrofit2.http.Field("brightness") Integer brightness,
        @retrofit2.http.Field("motion_sensitivity") String motionSensitivity,
        @retrofit2.http.Field("edge_pd_sensitivity") String edgePdSensitivity,
        @retrofit2.http.Field("timezone") String timezone,
        @retrofit2.http.Field("note") String note,
        Continuation<? super Response<PostResponse>> continuation
    );
}
