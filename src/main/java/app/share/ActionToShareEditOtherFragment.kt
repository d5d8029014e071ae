/*
 * Describes navigation to the edit-other screen carrying two values, a Device under "device" and a
 * Share under "sharedUser". Reading arguments writes both into one new Bundle, choosing Parcelable
 * or Serializable separately for each type. Equals and hashCode both cover the two fields. The
 * keys are the names the receiving screen must read.
 */
package app.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import java.io.Serializable

data class ActionToShareEditOtherFragment(
    val device: Device,
    val sharedUser: Share
) : NavDirections {
    public override val actionId: Int = R.id.action_deviceSettingsShareFragment_to_deviceSettingsShareEditOtherFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Device is handled first. If it passes neither check, the exception is thrown before
            // sharedUser is examined.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same rule is applied to Share on its own, so the two values may be stored in
            // different ways within one Bundle.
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
        if (other !is ActionToShareEditOtherFragment) return false
        if (this.device != other.device) return false
        if (this.sharedUser != other.sharedUser) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.device.hashCode()
        // The device hash is combined with the Share hash using multiplier 31. For example, hashes
        // 2 and 5 give 31*2+5 = 67, while the swapped pair gives 31*5+2 = 157, so field order
        // matters.
        result = 31 * result + this.sharedUser.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionDeviceSettingsShareFragmentToDeviceSettingsShareEditOtherFragment(device=${""}${this.device},${" "}sharedUser=${""}${this.sharedUser})"
    }
}
