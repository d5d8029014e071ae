/*
 * Suspend calls around devices, most keyed by a deviceId string. Each answers with a
 * ServiceResponse whose payload type differs per call, and the data is read only in the Success
 * case. Several calls take long runs of nullable arguments of the same types, so at call sites
 * that pass them by position, the argument order decides which value goes where.
 */
package app.di3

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
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by DeviceApiClient.
 */
interface DeviceRepository {
    /**
     * Takes one AutoSetupRequest body and no device id string.
     */
    suspend fun autoSetup(body: AutoSetupRequest): ServiceResponse<AutoSetupResult>

    /**
     * The only lookup here keyed by a DeviceId value instead of a plain string.
     */
    suspend fun getDevice(uuid: DeviceId): ServiceResponse<CommonKey>

    suspend fun getDeviceSettings(deviceId: String): ServiceResponse<CallRoom>

    suspend fun getDeviceStatus(deviceId: String): ServiceResponse<DeviceConfiguration>

    suspend fun getDeviceDetails(deviceId: String): ServiceResponse<AppendableList<Device>>

    /**
     * Unlike the other per-device calls, deviceId is nullable here.
     */
    suspend fun getDeviceLog(deviceId: String?): ServiceResponse<DeviceEventProperties>

    suspend fun getDeviceHistory(deviceId: String): ServiceResponse<DeviceEventSetting>

    /**
     * Paged by offset and limit; each filter is nullable and may be left null, while include must
     * always be passed, even as an empty array.
     */
    suspend fun searchDevices(offset: Int, limit: Int, categories: Set<String>?, types: Set<String>?, tags: Set<String>?, wifiSignalLevel: String?, removed: Boolean?, q: String?, include: Array<String>): ServiceResponse<AppendableList<Device>>

    suspend fun getDeviceCapabilities(deviceId: String): ServiceResponse<DeviceResource>

    suspend fun getDeviceLicense(deviceId: String): ServiceResponse<DeviceSetting>

    /**
     * Takes a key string alongside deviceId and answers with a DeviceCredential.
     */
    suspend fun getDeviceOptions(deviceId: String, key: String): ServiceResponse<DeviceCredential>

    /**
     * page and pageSize are nullable, so a caller may leave out either paging value.
     */
    suspend fun getDevicePlugins(deviceId: String, page: Int?, pageSize: Int?): ServiceResponse<PluginList>

    suspend fun getImagePreset(deviceId: String): ServiceResponse<ImagePreset>

    /**
     * pluginId is an Int here and in installPlugins, unlike the string ids elsewhere.
     */
    suspend fun getPluginStatus(deviceId: String, pluginId: Int): ServiceResponse<PluginStatus>

    suspend fun installPlugins(deviceId: String, pluginId: Int): ServiceResponse<PostResponse>

    /**
     * Every argument after deviceId is nullable, so a caller fills only the ones it has; the
     * parameter names, __name and __v included, are used as they stand.
     */
    suspend fun updateDevice(deviceId: String, allowPlaybackVideo: Boolean?, autoCloudUploadContinuousrecord: Float?, cloudUploadDelay: Float?, cloudUploadInterval: Float?, cloudUploadMargin: Float?, continuousrecord: Boolean?, developerMode: Boolean?, disableVisible: Boolean?, enableHistory: Float?, __name: String?, __v: String?, enableTwowayAudio: Boolean?, mDownloadDelay: String?, showPelvavioMark: Boolean?): ServiceResponse<PostResponse>

    /**
     * Same shape as updateDevice: a deviceId followed by nullable values, answered with a
     * PostResponse.
     */
    suspend fun updateSettings(deviceId: String, confirmRecordRawImage: Boolean?, confirmRecordSensorInfo: Boolean?, enabled: Boolean?, ignoreDetectTone: Boolean?, enablesUploadImage: Boolean?, useCache: Boolean?, brigthenMode: Int?): ServiceResponse<PostResponse>

    /**
     * Takes presetType alongside deviceId; the answer is a bare PostResponse.
     */
    suspend fun getRecordSetting(deviceId: String, presetType: String): ServiceResponse<PostResponse>

    suspend fun getDeviceConfig(deviceId: String): ServiceResponse<PostResponse>

    /**
     * deviceId followed by nullable Boolean, Int and String values; a caller passes null for any
     * it leaves unset.
     */
    suspend fun updateDeviceSettings(deviceId: String, channel: String?, enabled: Boolean?, disablePeopleDetection: Boolean?, disableDocumentDetection: Boolean?, infraredrecordBaseLevel: Int?, infraredrecordIso: Int?, infraredrecordMinimumhold: Int?, infraredrecordMovementSensitivity: Int?, infraredreocrdFlickerSuppression: Boolean?, infraredrecordStandardWb: Boolean?, lowIlluminationreocrdFlickerSuppression: Boolean?, lowIlluminationrecordStandardWb: Boolean?, lowIllumivnationDeactivationHdr: Boolean?, lowIllumivnationDeactivationNd: Boolean?, lowIlluminationrecordSlowsub: Int?, lowIlluminationrecordWbred: String?, LowIlluminationrecordWbblue: String?, triggerMode: String?, withSound: String?): ServiceResponse<PostResponse>
}
