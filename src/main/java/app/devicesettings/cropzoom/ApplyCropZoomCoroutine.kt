/*
 * Applies the PhotoView's current zoom and offsets as a device's crop config, then reports the
 * outcome by setting one view model state: the success message, a token rotation flag, a
 * disconnected-device flag, or the error description.
 */
package app.devicesettings.cropzoom

import com.github.chrisbanes.photoview.PhotoView
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

suspend fun applyCropZoom(
    viewModel: CropZoomViewModel,
    deviceId: String,
    photoView: PhotoView,
    x: Ref.FloatRef,
    y: Ref.FloatRef,
) {
    // The zoom is inverted, so a scale of 2.0 gives s = 0.5, which is sent twice beside the boxed
    // x and y.
    val s: Float = 1.0f / photoView.scale
    val result =
        (viewModel.setConfigUseCase.execute(deviceId, null, s, s, x.element, y.element) as DataAccessResult.OperationResult)
    result.let {
        if (it.isSuccess) {
            viewModel.cropState.value = Event(it.message)
        } else if (it.message == "invalid_token") {
            viewModel.rotationState.value = true
        } else {
            val errorCode = ServiceResponse.jsonToErrorData(it.message)
            val errorMessage = errorCode?.errorDescription ?: ""
            val disconnectedDeviceErrorPattern = Pattern.compile("device .* not connected")
            // The whole description must match the pattern; an unparsable error gives an empty
            // string and so goes to saveState.
            if (disconnectedDeviceErrorPattern.matcher(errorMessage).matches()) {
                viewModel.failureState.value = true
            } else {
                viewModel.saveState.value = errorMessage
            }
        }
    }
}
