package app.camera

import android.content.Context
import app.util.showToast
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment

private suspend fun CameraTalkbackFragment.saveScreenCaptureJob(context: Context, fileName: String) {
    val isSaved = getTalkbackViewModel().captureAndSave(fileName, context) as Boolean
    // The analytics event is sent whether or not the save succeeded; only the toast text depends
    // on it.
    (analyticsManager.value as AnalyticsManager).sendEvent(AnalyticsManager.Event.SaveScreenCapture.string)
    val messageId = if (isSaved) R.string.bottom_text_download_succeeded else R.string.bottom_text_download_failed
    context.showToast(messageId)
}
