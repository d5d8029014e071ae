/*
 * Implements DeviceRepository by forwarding each call to one DeviceService endpoint, adding a
 * bearer token obtained by casting the injected AppSettingsRepository to SessionManager. Every
 * method follows the same path: fetch the token, call the service with the caller's arguments plus
 * any fixed values, and wrap the result with ServiceResponse.of. Any Exception thrown by the cast,
 * the token lookup or the service call is caught and also passed to ServiceResponse.of, so
 * failures reach callers as values instead of thrown errors. No state is kept between calls, and
 * the methods need no particular call order.
 */
package app.remote

import android.util.Log
import app.api.DeviceService
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import com.pelvavio.safieviewer.data.model.AutoSetupRequest
import com.pelvavio.safieviewer.data.model.DeviceId
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.AutoSetupResult
import com.pelvavio.safieviewer.data.model.CallRoom
import com.pelvavio.safieviewer.data.model.CommonKey
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import com.pelvavio.safieviewer.data.model.DeviceCredential
import com.pelvavio.safieviewer.data.model.DeviceEventProperties
import com.pelvavio.safieviewer.data.model.DeviceEventSetting
import com.pelvavio.safieviewer.data.model.DeviceResource
import com.pelvavio.safieviewer.data.model.DeviceSetting
import com.pelvavio.safieviewer.data.model.ImagePreset
import com.pelvavio.safieviewer.data.model.PluginList
import com.pelvavio.safieviewer.data.model.PluginStatus
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * At run time config must also be a SessionManager, because each method casts it. If it is not,
 * the ClassCastException is raised inside the try and comes back as a failed ServiceResponse on
 * every call rather than stopping the app.
 */
class DeviceApiClient(
    private val config: AppSettingsRepository,
    private val api: DeviceService,
) : DeviceRepository {
    override suspend fun autoSetup(
        body: AutoSetupRequest,
    ): ServiceResponse<AutoSetupResult> =
        try {
            // The token is fetched through getBearerToken on each request and not cached in this
            // class. Only autoSetup and getDevice send an explicit Content-Type header of
            // application/json.
            ServiceResponse.of(
                api.autoSetup(
                    (config as SessionManager).getBearerToken(),
                    "application/json",
                    body
                ),
            )
        } catch (e: Exception) {
            // The exception goes to ServiceResponse.of without being logged here. Among all the
            // methods, only the four plugin and preset calls write a log line before wrapping.
            ServiceResponse.of(e)
        }

    /**
     * Returns the CommonKey that getCommonKey gives for the DeviceId, sent with the JSON
     * Content-Type header noted above.
     */
    override suspend fun getDevice(uuid: DeviceId): ServiceResponse<CommonKey> =
        try {
            ServiceResponse.of(
                api.getCommonKey(
                    (config as SessionManager).getBearerToken(),
                    "application/json",
                    uuid,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Reads through the getCallRoom endpoint, so the result for deviceId is a CallRoom.
     */
    override suspend fun getDeviceSettings(deviceId: String): ServiceResponse<CallRoom> =
        try {
            ServiceResponse.of(
                api.getCallRoom(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Reads the DeviceConfiguration for deviceId. updateDevice sends changes through
     * updateDeviceConfiguration.
     */
    override suspend fun getDeviceStatus(deviceId: String): ServiceResponse<DeviceConfiguration> =
        try {
            ServiceResponse.of(
                api.getDeviceConfiguration(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Reuses the list endpoint with deviceId as its filter. The result is therefore an
     * AppendableList and not a single Device, so callers must take the device out of the list
     * themselves.
     */
    override suspend fun getDeviceDetails(deviceId: String): ServiceResponse<AppendableList<Device>> =
        try {
            // Every DeviceInclude entry is mapped to its string and sent as an include value, so
            // all of them are requested. An entry added to DeviceInclude joins this
            // request without any change here. With three entries, include receives three strings.
            ServiceResponse.of(
                // the one device from the first page; no grouping, sorting or IP filter
                api.getDeviceList(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    0,
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DeviceInclude.entries.map { it.string }.toTypedArray(),
                    false,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Unlike the other reads, deviceId is nullable here. It is passed through unchanged, null
     * included, so how a null id is handled is decided by DeviceService and the server.
     */
    override suspend fun getDeviceLog(deviceId: String?): ServiceResponse<DeviceEventProperties> =
        try {
            ServiceResponse.of(
                api.getDeviceEventProperties(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Reads the DeviceEventSetting through getEventSetting. updateSettings writes the event
     * settings back through updateEventSetting.
     */
    override suspend fun getDeviceHistory(deviceId: String): ServiceResponse<DeviceEventSetting> =
        try {
            ServiceResponse.of(
                api.getEventSetting(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Paging is left to the caller. offset and limit go straight through, with no check of range
     * or sign, and include is forwarded as the same array the caller passes.
     */
    override suspend fun searchDevices(
        offset: Int,
        limit: Int,
        categories: Set<String>?,
        types: Set<String>?,
        tags: Set<String>?,
        wifiSignalLevel: String?,
        removed: Boolean?,
        q: String?,
        include: Array<String>,
    ): ServiceResponse<AppendableList<Device>> =
        try {
            // The nullable sets and removed are forwarded as given, null included. An empty include
            // array sends no include values; no device id is given and the IP filter is off.
            ServiceResponse.of(
                api.getDeviceList(
                    (config as SessionManager).getBearerToken(),
                    null,
                    offset,
                    limit,
                    tags,
                    types,
                    categories,
                    wifiSignalLevel,
                    removed,
                    q,
                    include,
                    false,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Fetches the DeviceResource for deviceId from getDeviceResource.
     */
    override suspend fun getDeviceCapabilities(deviceId: String): ServiceResponse<DeviceResource> =
        try {
            ServiceResponse.of(
                api.getDeviceResource(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * Reads the DeviceSetting through getDeviceSetting. updateDeviceSettings sends changes through
     * updateDeviceSetting.
     */
    override suspend fun getDeviceLicense(deviceId: String): ServiceResponse<DeviceSetting> =
        try {
            ServiceResponse.of(
                api.getDeviceSetting(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * key is sent with deviceId to getDeviceCredential. Neither value is checked for blank content
     * before the request.
     */
    override suspend fun getDeviceOptions(
        deviceId: String,
        key: String,
    ): ServiceResponse<DeviceCredential> =
        try {
            ServiceResponse.of(
                api.getDeviceCredential(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    key
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    /**
     * page and pageSize may each be null and are forwarded as they are, so any default paging
     * comes from the service side.
     */
    override suspend fun getDevicePlugins(
        deviceId: String,
        page: Int?,
        pageSize: Int?,
    ): ServiceResponse<PluginList> {
        return try {
            ServiceResponse.of(
                api.getPluginList(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    page,
                    pageSize,
                ),
            )
        } catch (e: Exception) {
            // The failure is logged at warning level with its stack trace and then wrapped in the
            // same way as in the other methods.
            Log.w(TAG, "failed getDevicePlugins", e)
            ServiceResponse.of(e)
        }
    }

    /**
     * Reads the ImagePreset for deviceId. getRecordSetting sends presetType to updateImagePreset.
     */
    override suspend fun getImagePreset(
        deviceId: String,
    ): ServiceResponse<ImagePreset> {
        return try {
            ServiceResponse.of(
                api.getImagePreset(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed getImagePreset", e)
            ServiceResponse.of(e)
        }
    }

    /**
     * Asks for the status of one plugin, identified by its Int pluginId, on the given device.
     */
    override suspend fun getPluginStatus(
        deviceId: String,
        pluginId: Int,
    ): ServiceResponse<PluginStatus> {
        return try {
            ServiceResponse.of(
                api.getPluginStatus(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    pluginId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed getPluginStatus", e)
            ServiceResponse.of(e)
        }
    }

    /**
     * Each call passes a single pluginId to installPlugin, so installing several plugins takes one
     * call each.
     */
    override suspend fun installPlugins(
        deviceId: String,
        pluginId: Int,
    ): ServiceResponse<PostResponse> {
        return try {
            ServiceResponse.of(
                api.installPlugin(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    pluginId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed installPlugins", e)
            ServiceResponse.of(e)
        }
    }

    /**
     * Every setting is nullable and forwarded unchanged, null included. Whether a null leaves that
     * field untouched depends on how DeviceService encodes null values, not on anything in this
     * method.
     */
    override suspend fun updateDevice(
        deviceId: String,
        allowPlaybackVideo: Boolean?,
        autoCloudUploadContinuousrecord: Float?,
        cloudUploadDelay: Float?,
        cloudUploadInterval: Float?,
        cloudUploadMargin: Float?,
        continuousrecord: Boolean?,
        developerMode: Boolean?,
        disableVisible: Boolean?,
        enableHistory: Float?,
        __name: String?,
        __v: String?,
        enableTwowayAudio: Boolean?,
        mDownloadDelay: String?,
        showPelvavioMark: Boolean?,
    ): ServiceResponse<PostResponse> {
        return try {
            // The arguments go in DeviceService's order: each value lands in the field at its
            // position.
            ServiceResponse.of(
                api.updateDeviceConfiguration(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    allowPlaybackVideo,
                    autoCloudUploadContinuousrecord,
                    cloudUploadDelay,
                    cloudUploadInterval,
                    cloudUploadMargin,
                    continuousrecord,
                    developerMode,
                    disableVisible,
                    enableHistory,
                    __name,
                    __v,
                    enableTwowayAudio,
                    mDownloadDelay,
                    showPelvavioMark,
                    )
            )
        } catch (e: Exception) {
            // A failure here is not logged, so the only trace of a failed update is the exception
            // carried in the returned ServiceResponse.
            ServiceResponse.of(e)
        }
    }

    /**
     * Seven nullable values follow deviceId: six Boolean flags, then brigthenMode as the only Int.
     * All are forwarded in the same positions to updateEventSetting.
     */
    override suspend fun updateSettings(
        deviceId: String,
        confirmRecordRawImage: Boolean?,
        confirmRecordSensorInfo: Boolean?,
        enabled: Boolean?,
        ignoreDetectTone: Boolean?,
        enablesUploadImage: Boolean?,
        useCache: Boolean?,
        brigthenMode: Int?,
    ): ServiceResponse<PostResponse>{
        return try {
            ServiceResponse.of(
                api.updateEventSetting(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    confirmRecordRawImage,
                    confirmRecordSensorInfo,
                    enabled,
                    ignoreDetectTone,
                    enablesUploadImage,
                    useCache,
                    brigthenMode,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * Although it returns a PostResponse, this method calls updateImagePreset with presetType. It
     * therefore sends a preset change for deviceId instead of reading a setting.
     */
    override suspend fun getRecordSetting(
        deviceId: String,
        presetType: String,
    ): ServiceResponse<PostResponse> {
        return try {
            ServiceResponse.of(
                api.updateImagePreset(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    presetType,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
    /**
     * Calls rebootDevice for deviceId and returns the PostResponse from that call.
     */
    override suspend fun getDeviceConfig(deviceId: String): ServiceResponse<PostResponse>{
        return try {
            ServiceResponse.of(
                api.rebootDevice(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    /**
     * The parameters match updateDeviceSetting one to one and in the same order. Several
     * neighbours share a type, such as four Int? in a row and runs of Boolean?, so two swapped
     * arguments still compile. Any reordering must therefore be made the same way on both sides.
     */
    override suspend fun updateDeviceSettings(
        deviceId: String,
        channel: String?,
        enabled: Boolean?,
        disablePeopleDetection: Boolean?,
        disableDocumentDetection: Boolean?,
        infraredrecordBaseLevel: Int?,
        infraredrecordIso: Int?,
        infraredrecordMinimumhold: Int?,
        infraredrecordMovementSensitivity: Int?,
        infraredreocrdFlickerSuppression: Boolean?,
        infraredrecordStandardWb: Boolean?,
        lowIlluminationreocrdFlickerSuppression: Boolean?,
        lowIlluminationrecordStandardWb: Boolean?,
        lowIllumivnationDeactivationHdr: Boolean?,
        lowIllumivnationDeactivationNd: Boolean?,
        lowIlluminationrecordSlowsub: Int?,
        lowIlluminationrecordWbred: String?,
        LowIlluminationrecordWbblue: String?,
        triggerMode: String?,
        withSound: String?,
    ): ServiceResponse<PostResponse> {
        // As in the other update methods, no argument is checked or transformed here. Nulls and
        // out-of-range numbers reach the service exactly as given.
        return try {
            ServiceResponse.of(
                api.updateDeviceSetting(
                    (config as SessionManager).getBearerToken(),
                    deviceId,
                    channel,
                    enabled,
                    disablePeopleDetection,
                    disableDocumentDetection,
                    infraredrecordBaseLevel,
                    infraredrecordIso,
                    infraredrecordMinimumhold,
                    infraredrecordMovementSensitivity,
                    infraredreocrdFlickerSuppression,
                    infraredrecordStandardWb,
                    lowIlluminationreocrdFlickerSuppression,
                    lowIlluminationrecordStandardWb,
                    lowIllumivnationDeactivationHdr,
                    lowIllumivnationDeactivationNd,
                    lowIlluminationrecordSlowsub,
                    lowIlluminationrecordWbred,
                    LowIlluminationrecordWbblue,
                    triggerMode,
                    withSound,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }


    companion object {
        @JvmField
        val TAG: String = DeviceApiClient::class.java.simpleName
    }
}
