/*
 * Captures and saves a photo of the fragment's device, found by its serial, then shows a toast
 * saying whether that worked. PhotoDownloadCoroutine wraps the call as a suspend function of a
 * CoroutineScope and ignores the scope and the continuation.
 */
package app.camera

import android.content.Context
import app.util.showToast
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment

suspend fun photoDownloadCoroutine(fragment: CameraPhotoFragment, context: Context) {
    val viewModel: PhotoActionViewModel =
        fragment.cameraViewModelLazy.value as DefaultPhotoActionViewModel
    // The Boolean cast throws on any other return value, null included, so no toast is shown then.
    val captureAndSave = viewModel.captureAndSave(fragment.getDevice().serial, context) as Boolean
    context.showToast(
        if (captureAndSave) {
            R.string.bottom_text_download_succeeded
        } else {
            R.string.bottom_text_download_failed
        },
    )
}

/** The screen's launch of [photoDownloadCoroutine] on its view's scope. */
class PhotoDownloadCoroutine(
    private val fragment: CameraPhotoFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = photoDownloadCoroutine(fragment, context)
}
