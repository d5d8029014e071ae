/*
 * Reads one of the prepare fragment's arguments, chosen by which: 0 gives the camera type, 1 the
 * from-user-setting flag, and any other value the camera serial.
 */
package app.camerasetup

import app.support.CameraType
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupPrepareFragment
import kotlin.jvm.internal.Lambda

internal class CameraSetupPrepareArgs(public val fragment: CameraSetupPrepareFragment, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            // The camera type must be present, because a null fails the non-null cast.
            0 -> return this.fragment.getArguments()?.getSerializable("ARG_CAMERA_TYPE") as CameraType
            1 -> return this.fragment.getArguments()?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false
            else -> return this.fragment.getArguments()?.getString("ARG_CAMERA_SERIAL")
        }
    }
}
