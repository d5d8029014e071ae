/*
 * Suspend calls that each take a nullable deviceId first. Position values are Floats for center,
 * setPanTiltZoom and the two move calls, but Ints for setZoom and setPreset.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.Available
import com.pelvavio.safieviewer.data.model.PTZStatus
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.ResponseWithPresetID
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by PtzServiceImpl.
 */
interface PtzRepository {
    suspend fun getAvailablePtz(deviceId: String?): ServiceResponse<Available>

    suspend fun center(deviceId: String?, x: Float, y: Float): ServiceResponse<PostResponse>

    /**
     * x, y and z may each be null.
     */
    suspend fun setPanTiltZoom(deviceId: String?, x: Float?, y: Float?, z: Float?): ServiceResponse<PostResponse>

    suspend fun setZoom(deviceId: String?, x: Int, zoomLevel: Int): ServiceResponse<PostResponse>

    suspend fun setPreset(deviceId: String?, x: Int): ServiceResponse<PostResponse>

    suspend fun getPtzStatus(deviceId: String?): ServiceResponse<PostResponse>

    suspend fun getPtzInfo(deviceId: String?): ServiceResponse<PTZStatus>

    suspend fun moveWithSpeed(deviceId: String?, pan: Float, tilt: Float, zoom: Float, presetId: String?): ServiceResponse<ResponseWithPresetID>

    /**
     * Same as moveWithSpeed plus an Int panTiltSpeed; both answer with a ResponseWithPresetID.
     */
    suspend fun moveToPreset(deviceId: String?, pan: Float, tilt: Float, zoom: Float, presetId: String?, panTiltSpeed: Int): ServiceResponse<ResponseWithPresetID>
}
