/*
 * Builds the navigation request for the null-permission edit-other action from a Device and a
 * Share. Both go into a fresh Bundle under "device" and "sharedUser".
 * EditOtherNullPermissionArgLoader reads these same two keys back out. Equals and hashCode treat
 * two requests as the same only when both fields match.
 */
package app.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import java.io.Serializable

data class ActionToShareEditOtherNullPermissionFragment(
    val device: Device,
    val sharedUser: Share
) : NavDirections {
    public override val actionId: Int = R.id.action_deviceSettingsShareFragment_to_deviceSettingsShareEditOtherNullPermissionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Device is decided first, using its declared class. Parcelable takes priority when
            // both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Share goes through the same check on its own. If it fails, the exception comes after
            // "device" was already written, but the Bundle is never returned.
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
        if (other !is ActionToShareEditOtherNullPermissionFragment) return false
        // Fields are compared in declaration order, and comparison stops at the first mismatch.
        if (this.device != other.device) return false
        if (this.sharedUser != other.sharedUser) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.device.hashCode()
        // Worked example: device hash 3 and Share hash 4 give 31*3+4 = 97.
        result = 31 * result + this.sharedUser.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionDeviceSettingsShareFragmentToDeviceSettingsShareEditOtherNullPermissionFragment(device=${""}${this.device},${" "}sharedUser=${""}${this.sharedUser})"
    }
}
