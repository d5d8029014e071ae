/*
 * Carries one Device for a single navigation action. A NavController takes actionId to pick the
 * destination and arguments to hand the device on under the key "device". Equality and hash depend
 * only on the device, so two directions for the same device compare equal.
 */
package app.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionToShareAddFragment(
    val device: Device
) : NavDirections {
    public override val actionId: Int = R.id.action_deviceSettingsShareFragment_to_deviceSettingsShareAddFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test looks at the declared class Device, not the runtime object. A type that
            // implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // If Device implements neither interface, no Bundle is returned at all and reading
                // arguments throws.
                throw UnsupportedOperationException(Device::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToShareAddFragment) return false
        if (this.device != other.device) return false
        return true
    }

    public override fun hashCode(): Int {
        val result = this.device.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionDeviceSettingsShareFragmentToDeviceSettingsShareAddFragment(device=${""}${this.device})"
    }
}
