/*
 * Sends one autofocus request per call: it reads a bearer token from the injected settings
 * repository, passes it with the camera id to PtzService.triggerAutofocus, and returns either the
 * result or the thrown exception as a ServiceResponse.
 */
package app.remote

import app.api.PtzService
import app.di3.AppSettingsRepository
import app.di3.ControlRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.PostResponse

/**
 * Remote-backed implementation of ControlRepository.
 *
 * @see app.di3.ControlRepository
 */
class CameraRepository(
    private val api: PtzService,
    private val tokenProvider: AppSettingsRepository,
) : ControlRepository {

    override suspend fun getCameraInfo(cameraId: String): ServiceResponse<PostResponse> {
        return try {
            // The cast to SessionManager runs inside the try. If the injected repository is
            // another type, the ClassCastException becomes a failed ServiceResponse and does not
            // propagate to the caller.
            val token = (tokenProvider as SessionManager).getBearerToken()
            ServiceResponse.of(api.triggerAutofocus(token, cameraId))
        } catch (e: Exception) {
            ServiceResponse.of(e)
        }
    }

}
