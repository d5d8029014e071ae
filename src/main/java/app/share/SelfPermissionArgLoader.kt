/*
 * Returns one argument of a self-permission fragment each time it is invoked.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Share
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareSelfPermissionFragment
import kotlin.jvm.internal.Lambda

// Reads the "device" (index 0) or "sharedUser" argument of the fragment.
class SelfPermissionArgLoader(
    val fragment: DeviceSettingsShareSelfPermissionFragment,
    val index: Int
) : Lambda<Any?>(0),
        () -> Any? {
    /**
     * The Bundle is read at call time, not when the loader is built. Any index except 0 picks
     * sharedUser, and a missing value throws at the cast.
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
