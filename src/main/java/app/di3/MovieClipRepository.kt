/*
 * Suspend calls whose device ids are Strings in some signatures and Ints in others, so each caller
 * passes the form its call asks for. The list calls take nullable page and limit values.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.data.model.MovieClipCapacity
import com.pelvavio.safieviewer.data.model.MovieClipCreateResult
import com.pelvavio.safieviewer.data.model.MovieClipDevice
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.Calendar

/**
 * Implemented by CameraRepository2.
 */
interface MovieClipRepository {
    /**
     * Takes a Calendar start and end plus recordingType; offset may be null.
     */
    suspend fun getRecordings(deviceId: String, startDateTime: Calendar, endDateTime: Calendar, recordingType: String, offset: Int?): ServiceResponse<MovieClipCreateResult>

    suspend fun getDeviceDetail(deviceId: Int): ServiceResponse<PostResponse>

    suspend fun getDeviceInfo(deviceId: String): ServiceResponse<MovieClipCapacity>

    suspend fun getRecentDevices(name: String?, page: Int?, limit: Int?): ServiceResponse<AppendableList<MovieClipDevice>>

    /**
     * All five arguments are nullable, the query included.
     */
    suspend fun searchDevices(query: String?, page: Int?, limit: Int?, filter: String?, size: String?): ServiceResponse<AppendableList<MovieClip>>

    suspend fun updateMovieClipName(query: String, deviceId: Int): ServiceResponse<PostResponse>
}
