/*
 * Reads the same four values as the fragment arguments, but from the camera list activity's intent
 * extras, chosen by which in the same order.
 */
package app.camerasetup

import app.support.CameraType
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListActivity
import kotlin.jvm.internal.Lambda

internal class CameraSetupCameraListExtras(public val activity: CameraSetupCameraListActivity, public val which: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (this.which) {
            0 -> return this.activity.getIntent().getSerializableExtra("EXTRA_CAMERA_TYPE") as CameraType
            // The flags are read as serializable extras and cast to a non-null Boolean, so a
            // missing extra fails the cast instead of giving false.
            1 -> return this.activity.getIntent().getSerializableExtra("EXTRA_IS_FROM_USER_SETTING") as Boolean
            2 -> return this.activity.getIntent().getSerializableExtra("EXTRA_IS_QR_CONNECTION") as Boolean
            else -> return this.activity.getIntent().getStringExtra("EXTRA_CAMERA_SERIAL")
        }
    }
}
