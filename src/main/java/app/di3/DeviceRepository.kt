package app.di3

import com.pelvavio.safieviewer.data.model.AutoSetupRequest
import com.pelvavio.safieviewer.data.model.DeviceId
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import retrofit2.Response

/**
 * Implemented by DeviceApiClient.
 */
interface DeviceRepository {
    suspend fun autoSetup(body: AutoSetupRequest): ServiceResponse<Response<*>>

    suspend fun getDevice(uuid: DeviceId): ServiceResponse<Response<*>>

    suspend fun getDeviceSettings(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceStatus(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceDetails(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceLog(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceHistory(deviceId: String): ServiceResponse<Response<*>>

    suspend fun searchDevices(offset: Int, limit: Int, groupType: Set<String>?, groupId: Set<String>?, type: Set<String>?, query: String, activated: Boolean?, sort: String, include: Array<String>): ServiceResponse<Response<*>>

    suspend fun getDeviceCapabilities(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceLicense(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getDeviceOptions(deviceId: String, key: String): ServiceResponse<Response<*>>

    suspend fun getDevicePlugins(deviceId: String, page: Int?, pageSize: Int?): ServiceResponse<Response<*>>

    suspend fun getImagePreset(deviceId: String): ServiceResponse<Response<*>>

    suspend fun getPluginStatus(deviceId: String, pluginId: Int): ServiceResponse<Response<*>>

    suspend fun installPlugins(deviceId: String, pluginId: Int): ServiceResponse<Response<*>>

    suspend fun updateDevice(deviceId: String, allowPlaybackVideo: Boolean?, autoCloudUploadContinuousrecord: Float?, cloudUploadDelay: Float?, cloudUploadInterval: Float?, cloudUploadMargin: Float?, continuousrecord: Boolean?, developerMode: Boolean?, disableVisible: Boolean?, enableHistory: Float?, __name: String, __v: String, enableTwowayAudio: Boolean?, mDownloadDelay: String, showPelvavioMark: Boolean?): ServiceResponse<Response<*>>

    suspend fun updateSettings(deviceId: String, confirmRecordRawImage: Boolean?, confirmRecordSensorInfo: Boolean?, enabled: Boolean?, ignoreDetectTone: Boolean?, enablesUploadImage: Boolean?, useCache: Boolean?, brigthenMode: Int?): ServiceResponse<Response<*>>

    suspend fun getRecordSetting(deviceId: String, presetType: String): ServiceResponse<Response<*>>

    suspend fun getDeviceConfig(deviceId: String): ServiceResponse<Response<*>>

    suspend fun updateDeviceSettings(deviceId: String, channel: String, enabled: Boolean?, disablePeopleDetection: Boolean?, disableDocumentDetection: Boolean?, infraredrecordBaseLevel: Int?, infraredrecordIso: Int?, infraredrecordMinimumhold: Int?, infraredrecordMovementSensitivity: Int?, infraredreocrdFlickerSuppression: Boolean?, infraredrecordStandardWb: Boolean?, lowIlluminationreocrdFlickerSuppression: Boolean?, lowIlluminationrecordStandardWb: Boolean?, lowIllumivnationDeactivationHdr: Boolean?, lowIllumivnationDeactivationNd: Boolean?, lowIlluminationrecordSlowsub: Int?, lowIlluminationrecordWbred: String, LowIlluminationrecordWbblue: String, triggerMode: String, withSound: String): ServiceResponse<Response<*>>
}
