/*
 * Reads one of the camera list fragment's arguments, chosen by which: 0 gives the camera type, 1
 * the from-user-setting flag, 2 the QR connection flag, and any other value the camera serial.
 */
package app.camerasetup

import app.support.CameraType
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment
import kotlin.jvm.internal.Lambda

internal class CameraSetupCameraListArgs(public val fragment: CameraSetupCameraListFragment, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            // The cast is to a non-null CameraType, so missing arguments or a missing key fail
            // here, while both flags fall back to false.
            0 -> return this.fragment.getArguments()?.getSerializable("ARG_CAMERA_TYPE") as CameraType
            1 -> return this.fragment.getArguments()?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false
            2 -> return this.fragment.getArguments()?.getBoolean("ARG_IS_QR_CONNECTION") ?: false
            else -> return this.fragment.getArguments()?.getString("ARG_CAMERA_SERIAL")
        }
    }
}
