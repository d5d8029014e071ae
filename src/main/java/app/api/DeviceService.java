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

import context.e_2;
import zm.r0_2;

/**
 * Most calls key the device as "deviceid". The plugin list and plugin status calls use "device_id"
 * instead, so the keys cannot be unified.
 */
public interface DeviceService {
    @bn.e_2
    @bn.o_2("api/device/activate")
    Object activateDevice(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("device_token") String deviceToken,
        e_2<? super r0_2<ActivateDevice>> continuation
    );

    /**
     * This call has no e_2 annotation. The request object is passed as the a_2 parameter, and the
     * caller supplies the Content-Type header string itself.
     */
    @bn.o_2("api/device/auto_setup")
    Object autoSetup(
        @bn.i_2("Authorization") String authorization,
        @bn.i_2("Content-Type") String contentType,
        @bn.a_2 AutoSetupRequest autoSetupRequest,
        e_2<? super r0_2<AutoSetupResult>> continuation
    );

    /**
     * force_generate_token is a primitive boolean, so it is always sent as true or false.
     */
    @bn.e_2
    @bn.o_2("api/device/authorize")
    Object authorizeDevice(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("modelid") String modelId,
        @bn.c_2("device_param") String deviceParam,
        @bn.c_2("secret") String secret,
        @bn.c_2("force_generate_token") boolean forceGenerateToken,
        e_2<? super r0_2<AuthorizeDevice>> continuation
    );

    @bn.f_2("api/device/call/room")
    Object getCallRoom(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<CallRoom>> continuation
    );

    /**
     * Same shape as autoSetup: the DeviceId object is the a_2 parameter and the caller supplies
     * Content-Type.
     */
    @bn.o_2("api/device/common_key")
    Object getCommonKey(
        @bn.i_2("Authorization") String authorization,
        @bn.i_2("Content-Type") String contentType,
        @bn.a_2 DeviceId deviceId,
        e_2<? super r0_2<CommonKey>> continuation
    );

    @bn.f_2("api/device/configuration")
    Object getDeviceConfiguration(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<DeviceConfiguration>> continuation
    );

    /**
     * The device is looked up by serial and modelid here, not by deviceid.
     */
    @bn.f_2("api/device/credential")
    Object getDeviceCredential(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("serial") String serial,
        @bn.t_2("modelid") String modelId,
        e_2<? super r0_2<DeviceCredential>> continuation
    );

    /**
     * "api/device/event2" returns DeviceEventProperties. It is a different path from
     * "api/device/event_setting", which returns DeviceEventSetting.
     */
    @bn.f_2("api/device/event2")
    Object getDeviceEventProperties(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<DeviceEventProperties>> continuation
    );

    /**
     * offset, limit and filter_ip are primitives and always have a value, while connection is
     * boxed and may be null. tag, name and category are Sets, so duplicate entries collapse before
     * the call.
     */
    @bn.f_2("api/device/list")
    Object getDeviceList(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        @bn.t_2("offset") int offset,
        @bn.t_2("limit") int limit,
        @bn.t_2("tag") Set<String> tags,
        @bn.t_2("name") Set<String> names,
        @bn.t_2("category") Set<String> categories,
        @bn.t_2("relation") String relation,
        @bn.t_2("connection") Boolean connection,
        @bn.t_2("sort") String sort,
        @bn.t_2("include") String[] include,
        @bn.t_2("filter_ip") boolean filterIp,
        e_2<? super r0_2<AppendableList<Device>>> continuation
    );

    @bn.f_2("api/device/resource")
    Object getDeviceResource(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<DeviceResource>> continuation
    );

    @bn.f_2("api/device/setting")
    Object getDeviceSetting(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<DeviceSetting>> continuation
    );

    @bn.f_2("api/device/event_setting")
    Object getEventSetting(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<DeviceEventSetting>> continuation
    );

    @bn.f_2("api/device/image_preset")
    Object getImagePreset(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<ImagePreset>> continuation
    );

    /**
     * Uses the "device_id" key, unlike the "deviceid" key that installPlugin uses for the same
     * kind of value. offset and limit are boxed and may be null.
     */
    @bn.f_2("api/device/plugins")
    Object getPluginList(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("device_id") String deviceId,
        @bn.t_2("offset") Integer offset,
        @bn.t_2("limit") Integer limit,
        e_2<? super r0_2<PluginList>> continuation
    );

    /**
     * Also uses "device_id". plugin_id is a primitive int and cannot be null.
     */
    @bn.f_2("api/device/plugins/status")
    Object getPluginStatus(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("device_id") String deviceId,
        @bn.t_2("plugin_id") int pluginId,
        e_2<? super r0_2<PluginStatus>> continuation
    );

    /**
     * Uses the "deviceid" key, even though the plugin list and plugin status calls use
     * "device_id".
     */
    @bn.e_2
    @bn.o_2("api/device/plugins/install")
    Object installPlugin(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("plugin_id") int pluginId,
        e_2<? super r0_2<PostResponse>> continuation
    );

    @bn.e_2
    @bn.o_2("api/device/reboot")
    Object rebootDevice(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * Every setting is boxed, so each one may be null on its own. The keys "dptz/height",
     * "dptz/width", "dptz/center_x", "dptz/center_y" and "dptz/center" keep their slashes exactly
     * as written.
     */
    @bn.e_2
    @bn.o_2("api/device/configuration")
    Object updateDeviceConfiguration(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("motion_detection") Boolean motionDetection,
        @bn.c_2("dptz/height") Float dptzHeight,
        @bn.c_2("dptz/width") Float dptzWidth,
        @bn.c_2("dptz/center_x") Float dptzCenterX,
        @bn.c_2("dptz/center_y") Float dptzCenterY,
        @bn.c_2("datetime") Boolean datetime,
        @bn.c_2("wdr") Boolean wdr,
        @bn.c_2("pir_sensor") Boolean pirSensor,
        @bn.c_2("dptz/center") Float dptzCenter,
        @bn.c_2("streaming_mode") String streamingMode,
        @bn.c_2("flicker_mode") String flickerMode,
        @bn.c_2("ae_shutter_min") Boolean aeShutterMin,
        @bn.c_2("dewarp_mode") String dewarpMode,
        @bn.c_2("autofocus") Boolean autofocus,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * The Java names drop the "is_" prefix that the field keys keep. disconnect_duration is the
     * only Integer, and like the flags it may be null.
     */
    @bn.e_2
    @bn.o_2("api/device/event_setting")
    Object updateEventSetting(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("is_notify_motion") Boolean notifyMotion,
        @bn.c_2("is_notify_sound") Boolean notifySound,
        @bn.c_2("is_notify_connection") Boolean notifyConnection,
        @bn.c_2("is_send_email") Boolean sendEmail,
        @bn.c_2("is_notify_event") Boolean notifyEvent,
        @bn.c_2("is_notify_edge_pd") Boolean notifyEdgePd,
        @bn.c_2("disconnect_duration") Integer disconnectDuration,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * preset is sent as a plain String.
     */
    @bn.e_2
    @bn.o_2("api/device/image_preset")
    Object updateImagePreset(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("preset") String preset,
        e_2<? super r0_2<PostResponse>> continuation
    );

    /**
     * As in updateEventSetting, the Java names drop the "is_" prefix the keys carry. All settings
     * are boxed and may be null. nightvision_mode, rotation, the two volumes and brightness are
     * Integers, while the sensitivities are Strings.
     */
    @bn.e_2
    @bn.o_2("api/device/setting")
    Object updateDeviceSetting(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("name") String name,
        @bn.c_2("is_streaming") Boolean streaming,
        @bn.c_2("is_light_on") Boolean lightOn,
        @bn.c_2("is_mic_on") Boolean micOn,
        @bn.c_2("nightvision_mode") Integer nightvisionMode,
        @bn.c_2("rotation") Integer rotation,
        @bn.c_2("speaker_volume") Integer speakerVolume,
        @bn.c_2("mic_volume") Integer micVolume,
        @bn.c_2("is_detect_motion") Boolean detectMotion,
        @bn.c_2("is_detect_sound") Boolean detectSound,
        @bn.c_2("is_detect_connection") Boolean detectConnection,
        @bn.c_2("is_detect_disconnection") Boolean detectDisconnection,
        @bn.c_2("is_detect_user") Boolean detectUser,
        @bn.c_2("is_edge_pd_on") Boolean edgePdOn,
        @bn.c_2("brightness") Integer brightness,
        @bn.c_2("motion_sensitivity") String motionSensitivity,
        @bn.c_2("edge_pd_sensitivity") String edgePdSensitivity,
        @bn.c_2("timezone") String timezone,
        @bn.c_2("note") String note,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
