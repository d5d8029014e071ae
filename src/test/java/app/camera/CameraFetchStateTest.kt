package app.camera

import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.FetchCameraState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules fetchCamera rests on when the device fetch fails: the state its error message gives. */
@RunWith(RobolectricTestRunner::class)
class CameraFetchStateTest {
    @Test
    fun aFailedDeviceFetchBecomesInvalidTokenOrAnApiErrorWithItsMessage() {
        assertEquals(FetchCameraState.InvalidToken, FetchCameraState.errorState("invalid_token"))
        val known = FetchCameraState.errorState("""{"error":"not_found","error_description":"device not found"}""")
        assertEquals(FetchCameraState.ApiError("device not found"), known)
        assertEquals(R.string.api_error_description_device_not_found, (known as FetchCameraState.ApiError).toErrorMessageId())
        // A body that is no error JSON, or a description without a message of its own, shows the generic failure.
        val unreadable = FetchCameraState.errorState("timeout") as FetchCameraState.ApiError
        assertEquals(null, unreadable.errorDescription)
        assertEquals(R.string.camera_viewer_failed_device_camera, unreadable.toErrorMessageId())
        assertEquals(R.string.camera_viewer_failed_device_camera, FetchCameraState.ApiError("other").toErrorMessageId())
    }
}
