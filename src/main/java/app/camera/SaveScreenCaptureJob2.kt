/*
 * Captures and saves the frame at captureUrl through the view model, records an analytics event,
 * then shows a success or failure toast chosen by the Boolean result.
 */
package app.camera

import android.content.Context
import app.util.showToast
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment

suspend fun CameraVoiceCallFragment.saveScreenCaptureJob2(context: Context,
                                                          captureUrl: String) {
    val result = getViewModel().captureAndSave(captureUrl, context) as Boolean
    (secondaryState.value as AnalyticsManager).sendEvent(AnalyticsManager.Event.SaveScreenCapture.string)
    // The analytics event above is sent whether or not the save succeeded.
    context.showToast(if (result) R.string.bottom_text_download_succeeded
        else R.string.bottom_text_download_failed)
}
