/*
 * Navigation action from the device settings screen to the contract plan screen, carrying one
 * Device. The framework uses actionId to choose the route and arguments to hand the Device on, and
 * data class equality compares the wrapped device.
 */
package app.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionDeviceSettingsFragmentToDeviceSettingsContractPlanFragment(
    val device: Device
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_deviceSettingsContractPlanFragment
    /**
     * Builds a fresh Bundle on each access and stores the device under the key "device".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, so a Device implementing both interfaces is always
            // stored as a Parcelable; implementing neither makes each access throw.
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
