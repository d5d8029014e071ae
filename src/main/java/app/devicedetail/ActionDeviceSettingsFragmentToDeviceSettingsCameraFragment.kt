/*
 * Navigation action from the device settings screen to the camera settings screen, carrying one
 * Device. The framework reads actionId to pick the route and arguments to pass the Device along,
 * and as a data class two instances are equal when their devices are equal.
 */
package app.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionDeviceSettingsFragmentToDeviceSettingsCameraFragment(
    val device: Device
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_deviceSettingsCameraFragment
    /**
     * A new Bundle is built on every read, with the device stored under the key "device".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Device's type never changes, so every read takes the same branch; if Device
            // implements neither interface, every read throws.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                bundle.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                bundle.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
