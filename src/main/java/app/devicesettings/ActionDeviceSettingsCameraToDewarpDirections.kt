/*
 * Describes the navigation action from the camera settings screen to the dewarp screen, carrying a
 * Device and an optional dewarp mode. The arguments getter builds a fresh Bundle each time it is
 * read, under the keys "device" and "dewarpMode". equals and hashCode cover both values.
 */
package app.devicesettings

import android.os.Bundle
import android.os.Parcelable
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionDeviceSettingsCameraToDewarpDirections(
    val device: Device,
    val dewarpMode: String?
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsCameraFragment_to_deviceSettingsCameraDewarpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Device is stored the same way as in the crop/zoom action, with Parcelable tried
            // first. A Device that implements neither interface makes arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name
                        +" must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null dewarpMode is still put under its key, so the destination finds the key
            // present with a null value.
            result.putString("dewarpMode", dewarpMode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDeviceSettingsCameraToDewarpDirections) return false

        if (this.device != other.device) return false
        if (this.dewarpMode != other.dewarpMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        // A null dewarpMode adds 0, so the hash is then just the device hash times 31.
        result = 31 * result + (dewarpMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionDeviceSettingsCameraFragmentToDeviceSettingsCameraDewarpFragment" +
                "(device=$device, " +
                "dewarpMode=$dewarpMode)"
    }
}
