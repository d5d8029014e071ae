/*
 * Reads one serialized argument from the crop-zoom fragment's bundle as a zero-argument lambda,
 * with the key fixed by argumentId at construction.
 */
package app.devicesettings.cropzoom

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment
import kotlin.jvm.internal.Lambda

// argumentId 0 reads the "device" argument, any other value reads the "rotation" argument
class FragmentArgumentGetter(
    private val fragment: DeviceSettingsCameraCropZoomFragment,
    private val argumentId: Int
) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // If the arguments or the value are absent, the cast to a non-null type throws rather than
        // returning null.
        return when (argumentId) {
            0 -> {
                fragment.arguments?.getSerializable("device") as Device
            }
            else -> {
                fragment.arguments?.getSerializable("rotation") as Int
            }
        }
    }
}
