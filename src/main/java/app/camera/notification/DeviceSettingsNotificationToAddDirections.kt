/*
 * A navigation action that carries one Device from the notification settings screen to the add
 * screen as NavDirections. Its arguments Bundle is built anew on each read and stores the device
 * under the key "device". Equality and hash depend only on the device, so two actions holding
 * equal devices compare equal.
 */
package app.camera.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

public class DeviceSettingsNotificationToAddDirections(
  public val device: Device,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_deviceSettingsNotificationFragment_to_deviceSettingsNotificationAddFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        // A Device type that implements neither interface makes every read of arguments throw.
        throw UnsupportedOperationException(Device::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceSettingsNotificationToAddDirections) return false
    if (this.device != other.device) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = device.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionDeviceSettingsNotificationFragmentToDeviceSettingsNotificationAddFragment(device=${device})"
}
