/*
 * Adapts the MovieClipService API to the MovieClipRepository interface, and every call follows one
 * pattern: read a bearer token from the settings repository, make the service call, and wrap the
 * result with ServiceResponse.of. Any exception on that path, whether from token lookup, date
 * formatting or the call itself, is caught and wrapped by the same factory. Callers therefore
 * always receive a ServiceResponse instead of a thrown exception.
 */
package app.remote

import android.text.format.DateFormat
import app.api.MovieClipService
import app.di3.AppSettingsRepository
import app.di3.MovieClipRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.Calendar
import com.pelvavio.safieviewer.data.model.AppendableList
import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.data.model.MovieClipCapacity
import com.pelvavio.safieviewer.data.model.MovieClipCreateResult
import com.pelvavio.safieviewer.data.model.MovieClipDevice
import com.pelvavio.safieviewer.data.model.PostResponse

class CameraRepository2(
    private val api: MovieClipService,
    private val session: AppSettingsRepository
) : MovieClipRepository {

    override suspend fun getRecordings(
        deviceId: String,
        startDateTime: Calendar,
        endDateTime: Calendar,
        recordingType: String,
        offset: Int?
    ): ServiceResponse<MovieClipCreateResult> {
        return try {
            val tok = session.getBearerToken()
            // Both bounds use a 24-hour pattern with an underscore between the date and the time,
            // so 3:07:05 pm renders with the time part 15:07:05.
            val d1: String = DateFormat.format("yyyy-MM-dd_HH:mm:ss", startDateTime).toString()
            val d2: String = DateFormat.format("yyyy-MM-dd_HH:mm:ss", endDateTime).toString()
            // offset is forwarded as given, null included.
            ServiceResponse.of(api.createMovieClip(tok, deviceId, d1, d2, recordingType, offset))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceDetail(deviceId: Int): ServiceResponse<PostResponse> {
        return try {
            val tok = session.getBearerToken()
            // Passes the numeric deviceId to the service's deleteMovieClip call and returns its
            // PostResponse.
            ServiceResponse.of(api.deleteMovieClip(tok, deviceId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun getDeviceInfo(deviceId: String): ServiceResponse<MovieClipCapacity> {
        return try {
            val tok = session.getBearerToken()
            ServiceResponse.of(api.getMovieClipCapacity(tok, deviceId))
        } catch (e: Exception) {
            // Only this method prints the stack trace before wrapping the exception.
            e.printStackTrace()
            ServiceResponse.of(e)
        }
    }

    override suspend fun getRecentDevices(
        name: String?,
        page: Int?,
        limit: Int?
    ): ServiceResponse<AppendableList<MovieClipDevice>> {
        return try {
            val tok = session.getBearerToken()
            // The last argument is a fixed sort string, so callers cannot choose the ordering;
            // name, page and limit are forwarded as given.
            ServiceResponse.of(api.getMovieClipDevices(tok, page, limit, name, "-last_updated"))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun searchDevices(
        query: String?,
        page: Int?,
        limit: Int?,
        filter: String?,
        size: String?
    ): ServiceResponse<AppendableList<MovieClip>> {
        return try {
            val tok = session.getBearerToken()
            // The service takes query, filter and size before page and limit, followed by a fixed
            // sort string.
            ServiceResponse.of(
                api.getMovieClips(
                    tok, query, filter, size,
                    page, limit, "-created_on"
                )
            )
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

    override suspend fun updateMovieClipName(
        query: String,
        deviceId: Int
    ): ServiceResponse<PostResponse> {
        return try {
            val tok = session.getBearerToken()
            // query is sent as the new value for the clip; the argument order differs from this
            // method's signature.
            ServiceResponse.of(api.updateMovieClip(tok, deviceId, query))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }
}
