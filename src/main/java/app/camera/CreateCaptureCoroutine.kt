/*
 * Requests a capture through the view model's use case, keeps a Captured result in
 * viewModel.capturedResult for saveCaptureCoroutine, and returns whatever state came back.
 */
package app.camera

import com.pelvavio.safieviewer.domain.model.CameraCaptureState

suspend fun createCaptureCoroutine(
    viewModel: PhotoActionViewModel,
    deviceId: String,
    endTimeMillis: Long,
): Any? {
    val captureState = viewModel.useCase.createCapture(
        deviceId,
        endTimeMillis,
    )
    if (captureState is CameraCaptureState.CaptureSuccess.Captured) {
        viewModel.capturedResult = captureState
    }
    return captureState
}
