/*
 * Calls captureWithLabel for the current device and reports the outcome in the screen's snack
 * container. On Success it shows a snackbar built with a ClickDispatcher, and on ApiError it
 * passes the error to its feedback handler. Any other state is dropped without a message.
 * CameraSnapshotJob wraps the call as a suspend block that takes a scope and does not use it.
 */
package app.camera

import android.content.Context
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment
import app.ui.click.ClickDispatcher
import app.util.showSnackbar

private suspend fun CameraTalkbackFragment.cameraSnapshotJob(context: Context) {
    val result = getTalkbackViewModel().captureWithLabel(getDevice().deviceId)
    if (result is CameraSnapshotState.Success) {
        binding.snackContainer.showSnackbar(ClickDispatcher(context, 3, this))
    } else if (result is CameraSnapshotState.ApiError) {
        result.feedback.handle(context, binding.snackContainer)
    }
}

/** The screen's launch of [cameraSnapshotJob] on its view's scope. */
class CameraSnapshotJob(
    private val fragment: CameraTalkbackFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.cameraSnapshotJob(context)
}
