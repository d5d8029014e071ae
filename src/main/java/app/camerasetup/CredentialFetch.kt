package app.camerasetup

import android.util.Log
import app.remote.DeviceApiClient
import com.pelvavio.safieviewer.data.model.DeviceCredential

/**
 * Fetches the device credential and publishes its device ID.
 * A failure is only logged.
 */
internal suspend fun credentialFetch(viewModel: CameraSetupViewModel, deviceId: String, deviceKey: String) {
    val response = (viewModel.repository as DeviceApiClient).getDeviceOptions(deviceId, deviceKey)
    val error = response.error
    // Unlike the key fetch, no dialog is shown, and ssidState is left unchanged.
    if (error != null) {
        Log.w(CameraSetupViewModel.TAG, "failed get credential: $response")
        return
    }
    // A null or non-DeviceCredential payload throws here.
    val credentialDeviceId = (response.success as DeviceCredential).deviceId
    viewModel.ssidState.postValue(credentialDeviceId)
}
