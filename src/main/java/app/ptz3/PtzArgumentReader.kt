/*
 * Supplies one fragment argument on demand: state 0 yields the device ID string, and any other
 * state yields the PTZ-home flag.
 */
package app.ptz3

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZPresetFragment

/** Reads arguments of [PTZPresetFragment], selected by [state]. */
class PtzArgumentReader(private val fragment: PTZPresetFragment, private val state: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        // The flag branch gives false when the bundle or the key is missing.
        return when (state) {
            0 ->
                fragment
                    .arguments
                    ?.getString("ARG_DEVICE_ID")
                    .let { it as String }

            else ->
                fragment.arguments?.getBoolean("ARG_IS_ENABLED_PTZ_HOME") ?: false
        }
    }
}
