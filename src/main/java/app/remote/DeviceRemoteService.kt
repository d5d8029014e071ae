/*
 * Implements the device repository over the snapshot API, with one remote call per method. Every
 * override follows the same path: it gets a bearer token by casting the settings repository to
 * SessionManager, passes that token and the caller's arguments to one SnapshotApi method, and
 * wraps the result with ServiceResponse.of. Any Exception from the cast, the token lookup or the
 * call is caught and wrapped the same way, so failures reach callers as values rather than throws.
 */
package app.remote

import android.util.Log
import app.api.SnapshotApi
import kotlinx.coroutines.CoroutineDispatcher
import app.di3.AppSettingsRepository
import app.di3.DeviceRepository2
import app.util.DateFormatUtil
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.Date
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.SnapShotData
import com.pelvavio.safieviewer.data.model.SnapShotDownloadData
import com.pelvavio.safieviewer.data.model.SnapShotDownloadId
import com.pelvavio.safieviewer.data.model.TagData
import okhttp3.ResponseBody

/**
 * The token is read from the session again on every call rather than kept here, so the next
 * request uses whatever token the session then holds.
 */
internal class DeviceRemoteService(

    val session: AppSettingsRepository,
    val remote: SnapshotApi,
    private val config: CoroutineDispatcher

) : DeviceRepository2 {

    /**
     * Builds a CreateSnapShot for this service and the store id and invokes it at once; unlike the
     * overrides, no try block here turns a throw into a ServiceResponse.
     */
    suspend fun createSnapShot(storeId: String): ServiceResponse<*> = CreateSnapShot(this, storeId)()

    override suspend fun getDevice(deviceId: String): ServiceResponse<PostResponse> {
        return try {
            // If the session is not a SessionManager, this throws ClassCastException inside the
            // try, so the call returns a failed ServiceResponse instead of crashing.
            val bearer = (session as SessionManager).getBearerToken()
            val response = remote.requestSnapshotDeletion(bearer, deviceId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceList(userEmail: String, deviceId: String): ServiceResponse<PostResponse> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // The email and the device id go to deleteSnapshot in that order.
            val response = remote.deleteSnapshot(bearer, userEmail, deviceId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceSettings(deviceId: String): ServiceResponse<PostResponse> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            val response = remote.requestSnapshotDeletionByIds(bearer, deviceId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceRecords(deviceId: String, query: String?, kind: String?, param1: String?, param2: String?, param3: MutableSet<String>): ServiceResponse<SnapShotDownloadId> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // The nullable filters are forwarded as null rather than being replaced by defaults.
            val response = remote.createFilteredSnapshotArchive(bearer, deviceId, query, kind, param1, param2, param3)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceLogs(contract: Int, interval: Int, startDate: String, endDate: String, boundaryIds: Array<String>): ServiceResponse<AppendableList<Device>> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // Each boundary id is sent as its own value, so an empty array sends none.
            val response = remote.listDevices(bearer, contract, interval, startDate, endDate, boundaryIds)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceSnapShot(deviceId: String, timestamp: Long): ServiceResponse<ResponseBody> {
        // Gives a tag such as DeviceRemoteService#getDeviceSnapShot, used only by the warning
        // below.
        val tag = TAG + "#getDeviceSnapShot"
        return try {
            // The timestamp is read as milliseconds since the epoch, and it is formatted inside
            // the try, so a formatting error is also returned as a failure.
            val date = DateFormatUtil.formatDate(Date(timestamp))
            val bearer = (session as SessionManager).getBearerToken()
            // The fixed "UTC" argument goes with every request, next to the formatted date.
            val response = remote.getDeviceSnapshot(bearer, deviceId, date, "UTC")
            ServiceResponse.of(response)
        } catch (e: Exception) {
            // Only this method logs its failure before wrapping it.
            Log.w(tag, "failed getDeviceSnapShot", e)
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceStatus(deviceId: String): ServiceResponse<SnapShotDownloadId> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // Asks for an archive of the device with no filters, unlike getDeviceRecords.
            val response = remote.createSnapshotArchive(bearer, deviceId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceAlerts(deviceId: String): ServiceResponse<SnapShotDownloadData> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            val response = remote.getSnapshotArchive(bearer, deviceId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceHistory(deviceId: String?, param1: Set<String>?, startDate: String?, endDate: String?, param4: MutableSet<String>, offset: Int, interval: Int): ServiceResponse<SnapShotData> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            // The trailing "device" literal is the same on every call, and a null device id or
            // filter set is forwarded as null.
            val response = remote.listSnapshots(bearer, deviceId, param1, startDate, endDate, param4, offset, interval, "device")
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceThumbnails(offset: Int, interval: Int): ServiceResponse<AppendableList<TagData>> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            val response = remote.listTagItems(bearer, offset, interval)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceInfo(deviceId: String, deviceType: String, modelId: String): ServiceResponse<PostResponse> {
        return try {
            val bearer = (session as SessionManager).getBearerToken()
            val response = remote.updateSnapshot(bearer, deviceId, deviceType, modelId)
            ServiceResponse.of(response)
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    companion object {
        /**
         * The simple class name, used as the prefix of log tags.
         */
        val TAG: String = DeviceRemoteService::class.java.simpleName
    }
}
