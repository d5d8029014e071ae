/*
 * Navigation action from the device settings screen to the notification settings screen, carrying
 * one Device. Navigation reads actionId for the destination route and arguments for the Device,
 * and two actions are equal exactly when their devices are.
 */
package app.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionDeviceSettingsFragmentToDeviceSettingsNotificationFragment(
    val device: Device
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_deviceSettingsNotificationFragment
    /**
     * A new Bundle is created per access, keyed "device", so edits to one returned Bundle do not
     * reach later reads.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable wins over Serializable when Device implements both; when it implements
            // neither, every access throws.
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
