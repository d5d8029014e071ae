package app.devicedetail

import jk.c_2
import kotlinx.coroutines.launch

/**
 * The device-info screen's callbacks that hand one value to its view model, by kind.
 * Kind 0: the camera-name dialog's new name, saved through RenameCameraAction on the view model's scope.
 */
class DeviceInfoAction(
    private val viewModel: DeviceInfoViewModel,
    private val kind: Int
) : c_2<String, Unit> {
    override fun invoke(name: String) {
        when (kind) {
            else -> {
                viewModel.scope.launch { RenameCameraAction(viewModel, name)() }
            }
        }
    }
}
