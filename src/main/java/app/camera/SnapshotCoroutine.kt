package app.camera

import android.content.Context
import app.ui.click.ClickDispatcher
import app.util.showSnackbar
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment

suspend fun snapshotCoroutine(fragment: CameraPhotoFragment, context: Context) {
    val captureWithLabel =
        fragment.cameraViewModelLazy.value as DefaultPhotoActionViewModel
    val deviceId = fragment.device.deviceId
    captureWithLabel.captureWithLabel(
        deviceId,
    ).let {
        // Success shows a snackbar with click variant 2, and ApiError hands its feedback to the
        // container. Other states show nothing.
        if (it is CameraSnapshotState.Success) {
            fragment.binding!!.coordinatorSnackContainer.showSnackbar(
                ClickDispatcher(context, 2, fragment),
            )
        } else if (it is CameraSnapshotState.ApiError) {
            it.feedback.handle(
                context,
                fragment.binding!!.coordinatorSnackContainer,
            )
        }
    }
    // Controls are re-enabled whatever snapshot state came back.
    fragment.setControlsEnabled(true)
}
