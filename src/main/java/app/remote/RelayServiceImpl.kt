/*
 * Updates a device's installation status through InstallationService, sending a bearer token read
 * from the session; a null status is forwarded unchanged.
 */
package app.remote

import app.api.InstallationService
import app.di3.AppSettingsRepository
import app.di3.InstallationRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.PostResponse

class RelayServiceImpl(private val remoteApi: InstallationService, val session: AppSettingsRepository) :
  InstallationRepository {
  override suspend fun fetchRelayConfig(
    deviceId: String,
    status: String?
  ): ServiceResponse<PostResponse> {
    try {
      val bearer = (session as SessionManager).getBearerToken()
      return ServiceResponse.of(
        remoteApi.updateInstallationStatus(
          bearer,
          deviceId, status
        )
      )
    } catch (e: Exception) {
      // Any exception, including a failed cast of session to SessionManager, becomes the returned
      // response instead of propagating.
      return ServiceResponse.of(e)
    }
  }

}
