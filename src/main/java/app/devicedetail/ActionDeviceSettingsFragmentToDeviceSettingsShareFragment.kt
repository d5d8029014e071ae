/*
 * Navigation action from the device settings screen to the sharing settings screen, carrying one
 * Device. The framework uses actionId to choose the route and arguments to deliver the Device, and
 * equality follows the wrapped device.
 */
package app.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionDeviceSettingsFragmentToDeviceSettingsShareFragment(
    val device: Device
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_deviceSettingsShareFragment
    /**
     * Recomputed on every read: a fresh Bundle holding the device under the key "device".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The checks look only at the Device class, so each call takes the same path; a Device
            // with neither interface makes each read throw.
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
