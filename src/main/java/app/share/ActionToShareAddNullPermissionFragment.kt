/*
 * Has the same shape as the plain add direction but is bound to the null-permission add action. It
 * wraps one Device, and each read of arguments builds a new Bundle with the device under "device".
 * Equality and hash use only the device.
 */
package app.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionToShareAddNullPermissionFragment(
    val device: Device
) : NavDirections {
    public override val actionId: Int = R.id.action_deviceSettingsShareFragment_to_deviceSettingsShareAddNullPermissionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so it wins over Serializable. Because the check is on
            // Device's declared class, every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // The whole read of arguments fails here rather than leaving the key out of the
                // Bundle.
                throw UnsupportedOperationException(Device::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToShareAddNullPermissionFragment) return false
        if (this.device != other.device) return false
        return true
    }

    public override fun hashCode(): Int {
        // This is simply the device's own hash, so directions that are equal by equals also share
        // a hash.
        val result = this.device.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionDeviceSettingsShareFragmentToDeviceSettingsShareAddNullPermissionFragment(device=${""}${this.device})"
    }
}
