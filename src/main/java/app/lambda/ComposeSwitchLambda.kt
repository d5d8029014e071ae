package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.NavHostFragment
import app.devicedetail.DeviceInfoViewModel
import app.devicesettings.DeviceSettingsComposables
import app.devicesettings.DeviceSettingsLaunchLambda
import app.tutorial.StreamingTutorialComposables
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import kotlin.jvm.internal.Lambda

/**
 * Compose content that Java screens hand to ComposeView.setContent (through
 * composableLambdaInstance) as a two-argument (composer, changed) lambda; [which] selects the
 * content and [args] is the captured value. Kind 6 is the device settings screen (its fragment in
 * args), kind 7 the streaming tutorial (the device, or null, in args).
 *
 * The shipped class also held the Compose UI, navigation-compose, maps-compose and coroutine-flow
 * libraries' own two-argument lambdas (kinds 0 to 5, 8 and the rest: alignment, snapshot apply
 * observer, modifier fold, autofill, destination content, marker, flow invariant check); no app code
 * constructs those kinds, and the libraries run their own copies, so they are not here.
 */
class ComposeSwitchLambda(@JvmField val which: Int, @JvmField val args: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private fun content(): @Composable () -> Unit = when (which) {
        6 -> {
            val fragment = args as DeviceSettingsFragment
            {
                LaunchedEffect(Unit, DeviceSettingsLaunchLambda(fragment, null))
                DeviceSettingsComposables.DeviceSettingsScreen(
                    NavHostFragment.findNavController(fragment),
                    viewModel = fragment.stateLazy.value as DeviceInfoViewModel
                )
            }
        }
        else -> {
            // Null when the tutorial is opened from the settings menu.
            val device = args as Device?
            { StreamingTutorialComposables.StreamingTutorialScreen(device) }
        }
    }

    /** Runs the selected content with the composer and change flags the runtime passes. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content() as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
