/*
 * Fetches a device's thumbnail image and its thumbnail-server record through ThumbnailService,
 * reading a bearer token from the session before each call. Both methods turn any thrown
 * exception, including a failed cast of session to SessionManager, into a ServiceResponse built
 * from that exception, so nothing is thrown to callers.
 */
package app.remote

import app.api.ThumbnailService
import app.di3.AppSettingsRepository
import app.di3.DeviceService
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import android.graphics.Bitmap
import com.pelvavio.safieviewer.data.model.ThumbnailServer

class DeviceServiceImpl(private val remoteApi: ThumbnailService, val session: AppSettingsRepository) :
  DeviceService {

  override suspend fun fetchDevice(deviceIds: Device): ServiceResponse<Bitmap> {
    try {
      // The token is read anew on every call rather than kept in a field.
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

  override suspend fun fetchDeviceName(deviceId: String?): ServiceResponse<ThumbnailServer> {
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
