/*
 * Suspend calls, most keyed by a deviceId string, whose payloads range from PostResponse to
 * snapshot and paged list types. getDeviceSnapShot returns an OkHttp ResponseBody, the raw body,
 * for the caller to read.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.SnapShotData
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData
import com.pelvavio.safieviewer.data.model.SnapShotDownloadId
import com.pelvavio.safieviewer.data.model.TagData
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import okhttp3.ResponseBody

/**
 * Implemented by DeviceRemoteService.
 */
interface DeviceRepository2 {
    suspend fun getDevice(deviceId: String): ServiceResponse<PostResponse>

    suspend fun getDeviceList(userEmail: String, deviceId: String): ServiceResponse<PostResponse>

    suspend fun getDeviceSettings(deviceId: String): ServiceResponse<PostResponse>

    /**
     * Only param3 is required, as a MutableSet; the other filters are nullable.
     */
    suspend fun getDeviceRecords(deviceId: String, query: String?, kind: String?, param1: String?, param2: String?, param3: MutableSet<String>): ServiceResponse<SnapShotDownloadId>

    /**
     * Not keyed by device: it takes an Int contract and interval, a date range and boundaryIds.
     */
    suspend fun getDeviceLogs(contract: Int, interval: Int, startDate: String, endDate: String, boundaryIds: Array<String>): ServiceResponse<AppendableList<Device>>

    /**
     * timestamp is a Long; the caller holds the ResponseBody and has to close it.
     */
    suspend fun getDeviceSnapShot(deviceId: String, timestamp: Long): ServiceResponse<ResponseBody>

    suspend fun getDeviceStatus(deviceId: String): ServiceResponse<SnapShotDownloadId>

    suspend fun getDeviceAlerts(deviceId: String): ServiceResponse<SnapShotDownloadData>

    /**
     * Paged by offset and interval; deviceId, param1 and both dates may be null.
     */
    suspend fun getDeviceHistory(deviceId: String?, param1: Set<String>?, startDate: String?, endDate: String?, param4: MutableSet<String>, offset: Int, interval: Int): ServiceResponse<SnapShotData>

    suspend fun getDeviceThumbnails(offset: Int, interval: Int): ServiceResponse<AppendableList<TagData>>

    suspend fun getDeviceInfo(deviceId: String, deviceType: String, modelId: String): ServiceResponse<PostResponse>
}
