/*
 * One suspend call taking a cameraId string; callers branch on the ServiceResponse it returns.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by CameraRepository.
 */
interface ControlRepository {
    suspend fun getCameraInfo(cameraId: String): ServiceResponse<PostResponse>
}
