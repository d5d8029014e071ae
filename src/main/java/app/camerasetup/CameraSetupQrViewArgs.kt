/*
 * Reads one of the QR view fragment's arguments, chosen by which: 0 gives the connection info, 1
 * the device, and any other value the from-user-setting flag.
 */
package app.camerasetup

import com.pelvavio.safieviewer.data.model.CameraSetupConnectInfo
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupQrViewFragment
import kotlin.jvm.internal.Lambda

internal class CameraSetupQrViewArgs(public val fragment: CameraSetupQrViewFragment, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            0 -> return this.fragment.getArguments()?.getSerializable("ARG_CONNECT_INFO") as CameraSetupConnectInfo
            // Unlike the QR prepare screen, this screen requires the device, because the cast is
            // to a non-null Device.
            1 -> return this.fragment.getArguments()?.getSerializable("ARG_DEVICE") as Device
            else -> return this.fragment.getArguments()?.getBoolean("ARG_IS_FROM_USER_SETTING") ?: false
        }
    }
}
