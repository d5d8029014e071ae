/*
 * Describes the navigation action from the camera settings screen to the crop/zoom screen,
 * carrying a Device and a rotation. The arguments getter packs both into a new Bundle under the
 * keys "device" and "rotation", which the destination must read by the same names. equals and
 * hashCode compare exactly these two values.
 */
package app.devicesettings

import android.os.Bundle
import android.os.Parcelable
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionDeviceSettingsCameraToCropZoomDirections(
    val device: Device,
    val rotation: Int
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsCameraFragment_to_deviceSettingsCameraCropZoomFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a Device that implements both interfaces is stored
            // as Parcelable. If it implements neither, reading arguments throws instead of
            // producing a Bundle.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("rotation", this.rotation)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDeviceSettingsCameraToCropZoomDirections) return false
        if (this.device != other.device) return false
        if (this.rotation != other.rotation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        // The two hashes are combined with the usual multiplier of 31. For example, a device hash
        // of 5 and a rotation of 90 give 31*5+90 = 245.
        result = 31 * result + rotation.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsCameraFragmentToDeviceSettingsCameraCropZoomFragment(device=$device, rotation=$rotation)"
    }
}
