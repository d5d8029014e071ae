package app.devicesettings

import app.devicedetail.DeviceInfoViewModel
import app.devicedetail.LoadDeviceInfoAction
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device settings screen's first-composition effect: loads the device, its setting, owner,
 * firmware update and resource into the screen's DeviceInfoViewModel (LoadDeviceInfoAction).
 */
class DeviceSettingsLaunchLambda(
    private val fragment: DeviceSettingsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadDeviceInfoAction(fragment.stateLazy.value as DeviceInfoViewModel)()
    }
}
