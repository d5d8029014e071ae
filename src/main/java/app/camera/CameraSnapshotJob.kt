package app.camera

import android.content.Context
import com.pelvavio.safieviewer.domain.model.CameraSnapshotState
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment
import app.ui.click.ClickDispatcher

private suspend fun CameraTalkbackFragment.cameraSnapshotJob(context: Context) {
    val result = talkbackViewModel.captureWithLabel(device.deviceId)
    // States other than Success and ApiError are ignored.
    if (result is CameraSnapshotState.Success) {
        // The snackbar gets a click dispatcher created with code 3.
        showSnackbar(binding.coordinatorSnackContainer, ClickDispatcher(context, 3, this))
    } else if (result is CameraSnapshotState.ApiError) {
        result.feedback.handle(context, binding.coordinatorSnackContainer)
    }
}
