package app.remote

import app.api.ThumbnailService
import app.di3.AppSettingsRepository
import app.di3.DeviceService
import app.network.ApiResponse
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class DeviceServiceImpl(private val remoteApi: ThumbnailService, val session: AppSettingsRepository) :
  DeviceService {

  /**
   * Only deviceIds.deviceId is sent, so the rest of the Device object has no effect on the
   * request.
   */
  override suspend fun fetchDevice(deviceIds: Device): ServiceResponse<ApiResponse> {
    try {
      // Throws ClassCastException if session is not a SessionManager. The catch returns it as a
      // failed ServiceResponse.
      val bearer = (session as SessionManager).getBearerToken()
      return ServiceResponse.of(
        remoteApi.getThumbnail(
          bearer, deviceIds.deviceId
        )
      )
    } catch (e: Exception) {
      return ServiceResponse.of(e)
    }
  }

  override suspend fun fetchDeviceName(deviceId: String?): ServiceResponse<ApiResponse> {
    try {
      val bearer = (session as SessionManager).getBearerToken()
      return ServiceResponse.of(
        remoteApi.getThumbnailServer(
          bearer,
          deviceId
        )
      )
    } catch (e: Exception) {
      return ServiceResponse.of(e)
    }
  }
}
