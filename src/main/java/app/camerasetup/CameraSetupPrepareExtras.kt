/*
 * Reads the prepare activity's intent extras, chosen by which: 0 gives the camera type, 1 the
 * from-user-setting flag, and any other value the serial.
 */
package app.camerasetup

import app.support.CameraType
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupPrepareActivity
import kotlin.jvm.internal.Lambda

internal class CameraSetupPrepareExtras(public val activity: CameraSetupPrepareActivity, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            0 -> return this.activity.getIntent().getSerializableExtra("EXTRA_CAMERA_TYPE") as CameraType
            1 -> return this.activity.getIntent().getSerializableExtra("EXTRA_IS_FROM_USER_SETTING") as Boolean
            else -> return this.activity.getIntent().getSerializableExtra("EXTRA_CAMERA_SERIAL") as? String
        }
    }
}
