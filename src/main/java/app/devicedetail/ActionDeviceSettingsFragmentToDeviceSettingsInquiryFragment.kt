/*
 * Navigation action from the device settings screen to the inquiry screen, carrying one Device.
 * The framework takes actionId as the route and arguments as the payload, and instances compare
 * equal when their devices do.
 */
package app.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import java.io.Serializable

data class ActionDeviceSettingsFragmentToDeviceSettingsInquiryFragment(
    val device: Device
) : NavDirections {
    override val actionId: Int = R.id.action_deviceSettingsFragment_to_deviceSettingsInquiryFragment
    /**
     * Each read produces a new Bundle holding the device under the key "device".
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The branch depends only on Device's declared type, so it is the same on every call;
            // with neither interface implemented the getter throws every time.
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
