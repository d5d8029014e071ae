/*
 * Saves the capture that createCaptureCoroutine stored on the view model; with none stored, it
 * returns false without calling the use case.
 */
package app.camera

import android.content.Context

suspend fun saveCaptureCoroutine(
    viewModel: PhotoActionViewModel,
    deviceId: String,
    viewContext: Context,
): Any? {
    val capturedResult =
        viewModel.capturedResult ?: return false
    return viewModel.useCase.saveCapture(
        capturedResult,
        deviceId,
        viewContext,
    )
}
