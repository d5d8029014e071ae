/*
 * Reads one serialized argument of a DeviceSettingsShareEditOtherFragment per call: index 0 gives
 * the "device" Device, any other index the "sharedUser" Share.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment
import java.io.Serializable

class FragmentArgumentGetter(private val fragment: DeviceSettingsShareEditOtherFragment, private val argumentIndex: Int) : () -> Any?{
    override fun invoke(): Serializable? {
        return when (argumentIndex) {
            0 -> {
                // A missing argument or bundle makes the non-null cast throw.
                fragment.arguments?.getSerializable("device") as Device
            }
            else -> {
                fragment.arguments?.getSerializable("sharedUser") as Share
            }
        }
    }
}
