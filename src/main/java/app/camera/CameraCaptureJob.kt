/*
 * Requests a capture for the talkback screen's device through captureWithDuration and acts on the
 * returned state. A Captured result opens a dialog that cannot be cancelled. An API error hands
 * its feedback to the snack container. Any other state is only logged under the given tag.
 * CameraCaptureJob wraps the call as a suspend block that takes a CoroutineScope and does not use
 * it.
 */
package app.camera

import android.content.Context
import android.util.Log
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.screen.camera.CameraCaptureDialogFragment
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment

private suspend fun CameraTalkbackFragment.cameraCaptureJob(context: Context, tag: String) {
    val captureState = getTalkbackViewModel().captureWithDuration(getDevice().deviceId, getCameraViewModel().createdAt)
    when (captureState) {
        is CameraCaptureState.CaptureSuccess.Captured -> {
            CameraCaptureDialogFragment.newInstance(captureState.capture).apply {
                // With isCancelable false, back presses and taps outside the dialog do not dismiss
                // it.
                isCancelable = false
                r0(this@cameraCaptureJob.m(), "CameraCaptureDialogFragment")
            }
        }
        is CameraCaptureState.ApiError -> {
            captureState.feedback.handle(context, binding.snackContainer)
        }
        else -> {
            Log.w(tag, "unknown capture status = $captureState")
        }
    }
}

/** The screen's launch of [cameraCaptureJob] on its view's scope. */
class CameraCaptureJob(
    private val context: Context,
    private val fragment: CameraTalkbackFragment,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.cameraCaptureJob(context, tag)
}
