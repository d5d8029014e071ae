/*
 * Returns one argument of a null-permission edit-other fragment each time it is invoked.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherNullPermissionFragment
import kotlin.jvm.internal.Lambda

// Reads the "device" (index 0) or "sharedUser" argument of the fragment.
class EditOtherNullPermissionArgLoader(
    val fragment: DeviceSettingsShareEditOtherNullPermissionFragment,
    val index: Int
) : Lambda<Any?>(0),
        () -> Any? {
    /**
     * Any index other than 0, such as 1 or 7, yields sharedUser. A missing Bundle or key makes the
     * cast to the non-null type throw instead of returning null.
     */
    override operator fun invoke(): Any? = when ((this.index)) {
        0 -> {
        val instance = fragment
        instance.arguments?.getSerializable("device") as Device
    }
        else -> {
        val instance = fragment
        instance.arguments?.getSerializable("sharedUser") as Share
    }
    }
}
