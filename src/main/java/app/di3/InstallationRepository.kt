/*
 * One suspend call keyed by deviceId with a nullable status, answering with a PostResponse.
 */
package app.di3

import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.domain.model.ServiceResponse

/**
 * Implemented by RelayServiceImpl.
 */
interface InstallationRepository {
    suspend fun fetchRelayConfig(deviceId: String, status: String?): ServiceResponse<PostResponse>
}
