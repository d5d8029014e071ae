/*
 * Loads a device's thumbnail through the view model and publishes it to thumbnailState; a token
 * error raises rotationState, and an error matching the disconnected-device pattern raises
 * failureState.
 */
package app.devicesettings.cropzoom

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.regex.Pattern

suspend fun fetchThumbnail(
    viewModel: CropZoomViewModel,
    device: Device
) {
    // Any result that is not a FetchResult makes this cast throw.
    val result = (viewModel.fetchThumbnailUseCase.execute(device) as DataAccessResult.FetchResult)
    result.let {
        if (it.isSuccess) {
            viewModel.thumbnailState.value = it.data
        } else if (it.message == "invalid_token") {
            viewModel.rotationState.value = true
        } else {
            val errorCode = ServiceResponse.jsonToErrorData(it.message)
            val errorMessage = errorCode?.errorDescription ?: ""
            val disconnectedDeviceErrorPattern = Pattern.compile("device .* not connected")
            // Other failures, including unparsable errors, set no state, unlike the crop apply
            // path.
            if (disconnectedDeviceErrorPattern.matcher(errorMessage).matches()) {
                viewModel.failureState.value = true
            }
        }
    }
}
