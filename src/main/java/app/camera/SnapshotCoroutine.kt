/*
 * Calls captureWithLabel for the fragment's device. On Success it shows a snackbar built from a
 * ClickDispatcher over context, 2 and this fragment, on ApiError it passes the feedback to the
 * root layout, and it ignores other states. SnapshotCoroutine wraps this for launch on a scope.
 */
package app.camera

import android.content.Context
import app.ui.click.ClickDispatcher
import app.util.showSnackbar
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment

suspend fun snapshotCoroutine(fragment: CameraPhotoFragment, context: Context) {
    val captureWithLabel =
        fragment.cameraViewModelLazy.value as DefaultPhotoActionViewModel
    val deviceId = fragment.getDevice().deviceId
    captureWithLabel.captureWithLabel(
        deviceId,
    ).let {
        if (it is CameraSnapshotState.Success) {
            fragment.binding!!.rootLayout.showSnackbar(
                ClickDispatcher(context, 2, fragment),
            )
        } else if (it is CameraSnapshotState.ApiError) {
            it.feedback.handle(
                context,
                fragment.binding!!.rootLayout,
            )
        }
    }
    // Reached whichever state came back, so unknown states also re-enable the buttons, but not
    // when captureWithLabel throws.
    fragment.setButtonsEnabled(true)
}

/** The screen's launch of [snapshotCoroutine] on its view's scope. */
class SnapshotCoroutine(
    private val fragment: CameraPhotoFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = snapshotCoroutine(fragment, context)
}
