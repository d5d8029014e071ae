/*
 * Sends pan-tilt-zoom requests for a device through PtzService, one remote call per method, each
 * preceded by reading a bearer token from session cast to SessionManager. Every method returns
 * ServiceResponse.of on the result or on the caught exception; getAvailablePtz and center also log
 * through Log.w, and moveToPreset prints the stack trace.
 */
package app.remote

import android.util.Log
import app.api.PtzService
import app.di3.AppSettingsRepository
import app.di3.PtzRepository
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import com.pelvavio.safieviewer.data.model.Available
import com.pelvavio.safieviewer.data.model.PTZStatus
import com.pelvavio.safieviewer.data.model.PostResponse
import com.pelvavio.safieviewer.data.model.ResponseWithPresetID

class PtzServiceImpl(val remoteApi: PtzService, val session: AppSettingsRepository) : PtzRepository {
  override suspend fun getAvailablePtz(deviceId: String?): ServiceResponse<Available> {
    try {
      // Anything thrown here, such as a ClassCastException when session is not a SessionManager,
      // is caught below just like a failed network call.
      val bearer = (session as SessionManager).getBearerToken()
      return ServiceResponse.of(
        remoteApi.getAvailable(
          bearer, deviceId
        )
      )
    } catch (e: Exception) {
      // The tag, message and exception go to Android's warning log before the exception is
      // wrapped.
      Log.w("#availablePTZ", "failed get available", e)
      return ServiceResponse.of(e)
    }
  }

  override suspend fun center(
    deviceId: String?,
    x: Float,
    y: Float
  ): ServiceResponse<PostResponse> {
    try {
      val bearer = (session as SessionManager).getBearerToken()
      // x and y are forwarded to centerPtz unchanged, with no range check here.
      val result = remoteApi.centerPtz(
        bearer, deviceId, x, y
      )
      return ServiceResponse.of(result)
    } catch (e: Exception) {
      Log.w("#centering", "failed centering", e)
      return ServiceResponse.of(e)
    }
  }

  override suspend fun setPanTiltZoom(
    deviceId: String?,
    x: Float?,
    y: Float?,
    z: Float?
  ): ServiceResponse<PostResponse> {
    return try {
      // x, y and z are nullable and go to moveAbsolute as given, with no defaults filled in here.
      val bearer = (session as SessionManager).getBearerToken()
      ServiceResponse.of(
        remoteApi.moveAbsolute(
          bearer, deviceId, x, y, z
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun setZoom(
    deviceId: String?,
    x: Int,
    zoomLevel: Int
  ): ServiceResponse<PostResponse> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      // Sends x and zoomLevel to setPresetHome, in that argument order.
      ServiceResponse.of(
        remoteApi.setPresetHome(
          bearer, deviceId, x, zoomLevel
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun setPreset(deviceId: String?, x: Int): ServiceResponse<PostResponse> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      // x goes to deletePreset as its only value besides the token and device id.
      ServiceResponse.of(
        remoteApi.deletePreset(
          bearer, deviceId, x
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun getPtzStatus(deviceId: String?): ServiceResponse<PostResponse> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      // Calls deletePresetHome with only the device id, so the result is a PostResponse rather
      // than a PTZStatus.
      ServiceResponse.of(
        remoteApi.deletePresetHome(
          bearer,
          deviceId
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun getPtzInfo(deviceId: String?): ServiceResponse<PTZStatus> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      ServiceResponse.of(
        remoteApi.getPtzStatus(
          bearer, deviceId
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun moveWithSpeed(
    deviceId: String?,
    pan: Float,
    tilt: Float,
    zoom: Float,
    presetId: String?
  ): ServiceResponse<ResponseWithPresetID> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      // Passes pan, tilt, zoom and presetId to createPreset, whose response carries a preset ID.
      ServiceResponse.of(
        remoteApi.createPreset(
          bearer, deviceId, pan, tilt, zoom, presetId
        )
      )
    } catch (e: Exception) {
      ServiceResponse.of(e)
    }
  }

  override suspend fun moveToPreset(
    deviceId: String?,
    pan: Float,
    tilt: Float,
    zoom: Float,
    presetId: String?,
    panTiltSpeed: Int
  ): ServiceResponse<ResponseWithPresetID> {
    return try {
      val bearer = (session as SessionManager).getBearerToken()
      // Same arguments as moveWithSpeed plus panTiltSpeed, sent to updatePreset.
      ServiceResponse.of(
        remoteApi.updatePreset(
          bearer, deviceId, pan, tilt, zoom, presetId, panTiltSpeed
        )
      )
    } catch (e: Exception) {
      // Only this failure path prints to standard error; the others use Log.w or record nothing.
      e.printStackTrace()
      ServiceResponse.of(e)
    }
  }

}
