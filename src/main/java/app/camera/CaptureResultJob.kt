/*
 * Runs a screen capture for the voice-call fragment's device and turns the resulting
 * CameraCaptureState into UI. A captured image opens a dialog, an API error goes to its feedback
 * handler, and anything else is only logged. CaptureResultJob wraps the same call as a suspend
 * function of a CoroutineScope, so it can be handed to a coroutine builder.
 */
package app.camera

import android.content.Context
import android.util.Log
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.screen.camera.CameraCaptureDialogFragment
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment

suspend fun CameraVoiceCallFragment.captureResultJob(context: Context, logTag: String) {
    // The capture time is the camera view model's createdAt, as on the other capture paths.
    val capture = getViewModel().captureWithDuration(getDevice().deviceId, getCallController().createdAt)
    // Only these two states are acted on. Any other state, including a CaptureSuccess that is not
    // Captured, reaches the else branch and is just logged.
    when (capture) {
        is CameraCaptureState.CaptureSuccess.Captured -> {
            val dialog = CameraCaptureDialogFragment.newInstance(capture.capture)
            // Not cancelable, so back presses and outside taps do not dismiss the dialog.
            dialog.isCancelable = false
            dialog.r0(m(), "CameraCaptureDialogFragment")
        }
        is CameraCaptureState.ApiError -> {
            capture.feedback.handle(context, binding.rootLayout)
        }
        else -> {
            Log.w(logTag, "unknown capture status = $capture")
        }
    }
}

/** The screen's launch of [captureResultJob] on its view's scope. */
class CaptureResultJob(
    private val context: Context,
    private val fragment: CameraVoiceCallFragment,
    private val logTag: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Delegates with the context and log tag fixed at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.captureResultJob(context, logTag)
}
