package app.remote

import android.util.Log
import app.api.DeviceService
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository
import com.pelvavio.safieviewer.data.model.AutoSetupRequest
import com.pelvavio.safieviewer.data.model.DeviceId
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import retrofit2.Response

/**
 * Every method casts config to SessionManager to read the bearer token, so config must be a
 * SessionManager at runtime. If it is not, the ClassCastException is thrown inside the try block
 * and comes back as a failed ServiceResponse rather than escaping to the caller.
 */
class DeviceApiClient(
    private val config: AppSettingsRepository,
    private val api: DeviceService,
) : DeviceRepository {
    /**
     * Every method has the same shape: read the token, make one request, and wrap either the
     * Response or the caught exception with ServiceResponse.of. No Exception thrown in the try
     * block leaves this class.
     */
    override suspend fun autoSetup(
        body: AutoSetupRequest,
    ): ServiceResponse<Response<*>> =
        try {
            // The token is fetched through getBearerToken on each request and not cached in this
            // class. Only autoSetup and getDevice send an explicit Accept header of
            // application/json.
            ServiceResponse.of(
                api.autoSetup(
                    Authorization = (config as SessionManager).getBearerToken(),
                    Accept = "application/json",
                    body=body
                ),
            )
        } catch (e: Exception) {
            // Any Exception raised while reading the token or making the call lands here. It goes
            // through the same ServiceResponse.of wrapper as a response, so callers handle one
            // return type.
            ServiceResponse.of(e)
        }

    override suspend fun getDevice(uuid: DeviceId): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getCommonKey(
                    Authorization = (config as SessionManager).getBearerToken(),
                    Accept = "application/json",
                    deviceId = uuid,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceSettings(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getCallRoom(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceStatus(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getDeviceConfiguration(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceDetails(deviceId: String): ServiceResponse<Response<*>> =
        try {
            // Every DeviceInclude entry is mapped to its string and spread into the include
            // vararg, so all of them are requested. An entry added to DeviceInclude joins this
            // request without any change here. With three entries, include receives three strings.
            ServiceResponse.of(
                // paging, grouping, sorting and filtering keep their defaults
                api.getDeviceList(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    include = *DeviceInclude.entries.map { it.string }.toTypedArray(),
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceLog(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getDeviceEventProperties(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceHistory(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getEventSetting(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun searchDevices(
        offset: Int,
        limit: Int,
        groupType: Set<String>?,
        groupId: Set<String>?,
        type: Set<String>?,
        query: String,
        activated: Boolean?,
        sort: String,
        include: Array<String>,
    ): ServiceResponse<Response<*>> =
        try {
            // The nullable sets and activated are forwarded as given, null included. include is
            // spread from the caller's array, so an empty array passes zero vararg elements.
            ServiceResponse.of(
                api.getDeviceList(
                    Authorization = (config as SessionManager).getBearerToken(),
                    offset = offset,
                    limit = limit,
                    groupType = type,
                    groupId = groupId,
                    sortType = groupType,
                    filter = query,
                    activated = activated,
                    sort = sort,
                    include = *include,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceCapabilities(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getDeviceResource(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceLicense(deviceId: String): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getDeviceSetting(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDeviceOptions(
        deviceId: String,
        key: String,
    ): ServiceResponse<Response<*>> =
        try {
            ServiceResponse.of(
                api.getDeviceCredential(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    key = key
                ),
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }

    override suspend fun getDevicePlugins(
        deviceId: String,
        page: Int?,
        pageSize: Int?,
    ): ServiceResponse<Response<*>> {
        return try {
            // page and pageSize are nullable and passed through unchanged, so a caller may leave
            // either unset.
            ServiceResponse.of(
                api.getPluginList(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    page = page,
                    page_size = pageSize,
                ),
            )
        } catch (e: Exception) {
            // Only the plugin and image preset calls log the failure at warning level under TAG
            // before wrapping it, so only these show in logcat. The other methods return the
            // failed ServiceResponse without logging.
            Log.w(TAG, "failed getDevicePlugins", e)
            ServiceResponse.of(e)
        }
    }

    override suspend fun getImagePreset(
        deviceId: String,
    ): ServiceResponse<Response<*>> {
        return try {
            ServiceResponse.of(
                api.getImagePreset(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed getImagePreset", e)
            ServiceResponse.of(e)
        }
    }

    override suspend fun getPluginStatus(
        deviceId: String,
        pluginId: Int,
    ): ServiceResponse<Response<*>> {
        return try {
            ServiceResponse.of(
                api.getPluginStatus(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    pluginId = pluginId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed getPluginStatus", e)
            ServiceResponse.of(e)
        }
    }

    override suspend fun installPlugins(
        deviceId: String,
        pluginId: Int,
    ): ServiceResponse<Response<*>> {
        return try {
            ServiceResponse.of(
                api.installPlugin(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    pluginId = pluginId,
                ),
            )
        } catch (e: Exception) {
            Log.w(TAG, "failed installPlugins", e)
            ServiceResponse.of(e)
        }
    }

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
        __name: String,
        __v: String,
        enableTwowayAudio: Boolean?,
        mDownloadDelay: String,
        showPelvavioMark: Boolean?,
    ): ServiceResponse<Response<*>> {
        return try {
            // Named arguments bind each value to the parameter it names, so the order of these
            // lines does not matter. Renaming a parameter in DeviceService stops this call from
            // compiling until it is updated here.
            ServiceResponse.of(
                api.updateDeviceConfiguration(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    allowPlaybackVideo = allowPlaybackVideo,
                    adminSettingsCloudUploadDelay = autoCloudUploadContinuousrecord,
                    authSettingsForceSsl = cloudUploadDelay,
                    authSettingsPassFailureTimes = cloudUploadInterval,
                    authSettingsPassFailureTimes2 = cloudUploadMargin,
                    continuousrecord = continuousrecord,
                    developerMode = developerMode,
                    disableVisible = disableVisible,
                    enableHistory = enableHistory,
                    __name = __name,
                    __v = __v,
                    enableTwowayAudio = enableTwowayAudio,
                    mDownloadDelay = mDownloadDelay,
                    showPelvavioMark = showPelvavioMark,
                    )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun updateSettings(
        deviceId: String,
        confirmRecordRawImage: Boolean?,
        confirmRecordSensorInfo: Boolean?,
        enabled: Boolean?,
        ignoreDetectTone: Boolean?,
        enablesUploadImage: Boolean?,
        useCache: Boolean?,
        brigthenMode: Int?,
    ): ServiceResponse<Response<*>>{
        return try {
            ServiceResponse.of(
                api.updateEventSetting(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    confirmRecordRawImage = confirmRecordRawImage,
                    confirmRecordSensorInfo = confirmRecordSensorInfo,
                    enabled = enabled,
                    ignoreDetectTone = ignoreDetectTone,
                    enablesUploadImage = enablesUploadImage,
                    useCache = useCache,
                    brightenMode = brigthenMode,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getRecordSetting(
        deviceId: String,
        presetType: String,
    ): ServiceResponse<Response<*>> {
        return try {
            ServiceResponse.of(
                api.updateImagePreset(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    presetType = presetType,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
    override suspend fun getDeviceConfig(deviceId: String): ServiceResponse<Response<*>>{
        return try {
            ServiceResponse.of(
                api.rebootDevice(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun updateDeviceSettings(
        deviceId: String,
        channel: String,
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
        lowIlluminationrecordWbred: String,
        LowIlluminationrecordWbblue: String,
        triggerMode: String,
        withSound: String,
    ): ServiceResponse<Response<*>> {
        return try {
            ServiceResponse.of(
                api.updateDeviceSetting(
                    Authorization = (config as SessionManager).getBearerToken(),
                    deviceId = deviceId,
                    channel=channel,
                    enabled = enabled,
                    disablePeopleDetection = disablePeopleDetection,
                    disableDocumentDetection = disableDocumentDetection,
                    infraredrecordBaseLevel = infraredrecordBaseLevel,
                    infraredrecordIso = infraredrecordIso,
                    infraredrecordMinimumhold = infraredrecordMinimumhold,
                    infraredrecordMovementSensitivity = infraredrecordMovementSensitivity,
                    infraredreocrdFlickerSuppression = infraredreocrdFlickerSuppression,
                    infraredrecordStandardWb = infraredrecordStandardWb,
                    lowIlluminationreocrdFlickerSuppression = lowIlluminationreocrdFlickerSuppression,
                    lowIlluminationrecordStandardWb = lowIlluminationrecordStandardWb,
                    lowIllumivnationDeactivationHdr = lowIllumivnationDeactivationHdr,
                    lowIllumivnationDeactivationNd = lowIllumivnationDeactivationNd,
                    lowIlluminationrecordSlowsub = lowIlluminationrecordSlowsub,
                    lowIlluminationrecordWbred = lowIlluminationrecordWbred,
                    LowIlluminationrecordWbblue = LowIlluminationrecordWbblue,
                    triggerMode = triggerMode,
                    withSound = withSound,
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
