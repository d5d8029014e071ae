/*
 * Requests the device by ID from the repository, which must be a DeviceApiClient, and posts either
 * an error dialog or the returned commonKey to bleStatus.
 */
package app.camerasetup

import app.remote.DeviceApiClient
import app.errorui.ErrorDialogAction
import com.pelvavio.safieviewer.data.model.CommonKey
import com.pelvavio.safieviewer.data.model.DeviceId
import com.pelvavio.safieviewer.data.model.Event

/**
 * Fetches the device's CommonKey. Failures are surfaced as [ErrorDialogAction].
 */
internal suspend fun deviceKeyFetch(viewModel: CameraSetupViewModel, deviceId: String) {
    val response = (viewModel.repository as DeviceApiClient).getDevice(DeviceId(deviceId))
    val error = response.error
    // On error nothing reaches bleStatus; the dialog carries the API error result with null as its
    // second argument.
    if (error != null) {
        viewModel.dialogState.postValue(Event(ErrorDialogAction(error.apiErrorResult, null)))
        return
    }
    val commonKey = (response.success as CommonKey).commonKey
    viewModel.bleStatus.postValue(commonKey)
}
