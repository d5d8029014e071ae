/*
 * Calls captureWithLabel through the voice-call fragment's own view model for its device. It shows
 * a snackbar on Success and passes ApiError feedback to the root layout, and any other state does
 * nothing. Unlike snapshotCoroutine, it re-enables no buttons afterwards.
 * VoiceCallSnapshotCoroutine wraps it for launch on a scope.
 */
package app.camera

import android.content.Context
import app.ui.click.ClickDispatcher
import app.util.showSnackbar
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment

suspend fun voiceCallSnapshotCoroutine(fragment: CameraVoiceCallFragment, context: Context) {
    when (val snapshotState = fragment.getViewModel().captureWithLabel(fragment.getDevice().deviceId)) {
        is CameraSnapshotState.Success -> {
            val fragment2 = fragment
            fragment2.binding!!.rootLayout.showSnackbar(
                ClickDispatcher(context, 4, fragment2),
            )
        }

        is CameraSnapshotState.ApiError -> {
            snapshotState.feedback.handle(
                context,
                fragment.binding!!.rootLayout,
            )
        }

        else -> {}
    }
}

/** The screen's launch of [voiceCallSnapshotCoroutine] on its view's scope. */
class VoiceCallSnapshotCoroutine(
    private val fragment: CameraVoiceCallFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = voiceCallSnapshotCoroutine(fragment, context)
}
