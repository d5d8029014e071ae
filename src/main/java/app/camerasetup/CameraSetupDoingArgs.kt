/*
 * Reads one of the setup-in-progress fragment's arguments, chosen by which: 0 gives the camera
 * serial, 1 the connection info, 2 the from-user-setting flag, and any other value the model ID.
 */
package app.camerasetup

import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupDoingFragment
import kotlin.jvm.internal.Lambda

internal class CameraSetupDoingArgs(public val fragment: CameraSetupDoingFragment, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            0 -> return this.fragment.getArguments()?.getString("ARG_CAMERA_SERIAL")
            // The connection info is cast to a non-null type, so it must be present; the flag
            // falls back to false.
            1 -> return this.fragment.getArguments()?.getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo
            2 -> return this.fragment.getArguments()?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false
            else -> return this.fragment.getArguments()?.getString("ARG_MODEL_ID")
        }
    }
}
