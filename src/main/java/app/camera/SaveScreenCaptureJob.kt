/*
 * Saves a screen capture under a given file name through the talkback view model, then toasts
 * success or failure. It sends a SaveScreenCapture analytics event whether or not the save worked.
 * SaveScreenCaptureJob chooses by fragment type: talkback fragments run this function, voice-call
 * fragments run saveScreenCaptureJob2, and any other fragment does nothing.
 */
package app.camera

import android.content.Context
import app.util.showToast
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment

private suspend fun CameraTalkbackFragment.saveScreenCaptureJob(context: Context, fileName: String) {
    // The result of captureAndSave is cast to Boolean, so a non-Boolean result throws
    // ClassCastException before the analytics event or the toast.
    val isSaved = getTalkbackViewModel().captureAndSave(fileName, context) as Boolean
    (analyticsManager.value as AnalyticsManager).sendEvent(AnalyticsManager.Event.SaveScreenCapture.string)
    val messageId = if (isSaved) R.string.bottom_text_download_succeeded else R.string.bottom_text_download_failed
    context.showToast(messageId)
}

/**
 * The talkback and voice-call screens' launch of their screen-capture save on the view's scope:
 * [saveScreenCaptureJob] for talkback, [saveScreenCaptureJob2] for a voice call.
 */
class SaveScreenCaptureJob(
    private val context: Context,
    private val fragment: androidx.fragment.app.Fragment,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (fragment) {
            is CameraTalkbackFragment -> fragment.saveScreenCaptureJob(context, fileName)
            is com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment -> fragment.saveScreenCaptureJob2(context, fileName)
        }
    }
}
