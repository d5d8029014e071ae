/*
 * Packs a Device and a Share for the self-permission action into a Bundle under "device" and
 * "sharedUser". SelfPermissionArgLoader reads these same keys back from its fragment. A new Bundle
 * is made on each read of arguments, and equality and hashing use both fields.
 */
package app.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import java.io.Serializable

data class ActionToShareSelfPermissionFragment(
    val device: Device,
    val sharedUser: Share
) : NavDirections {
    public override val actionId: Int = R.id.action_deviceSettingsShareFragment_to_deviceSettingsShareSelfPermissionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on the class Device, so it is the same for every call.
            // Parcelable is checked before Serializable.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Share is checked independently of Device. Having neither interface throws
            // UnsupportedOperationException instead of yielding a partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(Share::class.java)) {
                result.putParcelable("sharedUser", this.sharedUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Share::class.java)) {
                result.putSerializable("sharedUser", this.sharedUser as Serializable)
            } else {
                throw UnsupportedOperationException(Share::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToShareSelfPermissionFragment) return false
        // Equal only when both the device and the sharedUser are equal. A matching device alone is
        // not enough.
        if (this.device != other.device) return false
        if (this.sharedUser != other.sharedUser) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.device.hashCode()
        // The 31 multiplier makes field order count. Device hash 1 and Share hash 0 give 31,
        // whereas the swapped values give 1.
        result = 31 * result + this.sharedUser.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionDeviceSettingsShareFragmentToDeviceSettingsShareSelfPermissionFragment(device=${""}${this.device},${" "}sharedUser=${""}${this.sharedUser})"
    }
}
