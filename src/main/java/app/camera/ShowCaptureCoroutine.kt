/*
 * Requests a capture of the fragment's device up to the camera view model's createdAt, then acts
 * on the state. A Captured state opens a CameraCaptureDialogFragment, an ApiError hands its
 * feedback to the root layout, and any other state is only logged under tag. ShowCaptureCoroutine
 * wraps this as a suspend function of a scope.
 */
package app.camera

import android.content.Context
import android.util.Log
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.screen.camera.CameraCaptureDialogFragment
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment

suspend fun showCaptureCoroutine(fragment: CameraPhotoFragment, context: Context, tag: String) {
    val captureWithDuration =
        fragment.cameraViewModelLazy.value as DefaultPhotoActionViewModel
    val deviceId = fragment.getDevice().deviceId
    val l = fragment.getCameraViewModel().createdAt
    when (val captureState = captureWithDuration.captureWithDuration(
        deviceId,
        l,
    )) {
        is CameraCaptureState.CaptureSuccess.Captured -> {
            CameraCaptureDialogFragment.newInstance(
                captureState.capture,
            ).apply {
                // A non-cancelable dialog cannot be dismissed by back press or an outside touch.
                isCancelable = false
                r0(
                    fragment.m(),
                    "CameraCaptureDialogFragment",
                )
            }
        }

        is CameraCaptureState.ApiError -> {
            captureState.feedback.handle(
                context,
                fragment.binding!!.rootLayout,
            )
        }

        else -> {
            Log.w(
                tag,
                "unknown capture status = $captureState",
            )
        }
    }
    // Runs after all three branches, but an exception thrown by the capture call skips it.
    fragment.setButtonsEnabled(true)
}

/** The screen's launch of [showCaptureCoroutine] on its view's scope. */
class ShowCaptureCoroutine(
    private val fragment: CameraPhotoFragment,
    private val context: Context,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showCaptureCoroutine(fragment, context, tag)
}
