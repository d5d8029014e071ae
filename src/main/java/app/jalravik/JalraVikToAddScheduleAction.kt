/*
 * Describes a navigation step to the add-schedule screen that carries one Device as its argument,
 * with value equality based on that device.
 */
package app.jalravik

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device

class JalraVikToAddScheduleAction(val device: Device) :
    NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsTimerFragment_to_deviceSettingsTimerAddScheduleFragment

    /**
     * A fresh Bundle is built on each read, so the type checks below run again every time
     * arguments is accessed.
     */
    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The Parcelable check comes first, so a Device implementing both interfaces is stored
        // with putParcelable; the test is on the class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * equals and hashCode both depend only on device, which keeps them consistent for use in sets
     * and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JalraVikToAddScheduleAction) {
            return false
        }
        return device == other.device
    }

    override fun hashCode(): Int = device.hashCode()

    override fun toString(): String =
        "ActionDeviceSettingsTimerFragmentToDeviceSettingsTimerAddScheduleFragment(device=" + device + ")"
}
