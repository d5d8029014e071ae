package app.camera

import android.content.Context
import android.util.Log
import com.pelvavio.safieviewer.domain.model.CameraCaptureState
import com.pelvavio.safieviewer.screen.camera.CameraCaptureDialogFragment
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment

suspend fun CameraVoiceCallFragment.captureResultJob(context: Context, logTag: String) {
    // The capture length is taken from callController.duration.
    val capture = viewModel.captureWithDuration(device.deviceId, callController.duration)
    when (capture) {
        is CameraCaptureState.CaptureSuccess.Captured -> {
            val dialog = CameraCaptureDialogFragment.newInstance(capture.capture)
            dialog.o0(false)
            dialog.r0(m(), "CameraCaptureDialogFragment")
        }
        is CameraCaptureState.ApiError -> {
            // API errors are shown on the root layout, while unexpected states are only logged.
            capture.feedback.handle(context, binding.rootLayout)
        }
        else -> {
            Log.w(logTag, "unknown capture status = $capture")
        }
    }
}
