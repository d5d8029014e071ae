/*
 * Fetches camera information for a Device through the view model's use case and routes the result
 * into one of three view-model fields.
 */
package app.devicesettings

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.Event

/**
 * コマンドオブジェクト: カメラ情報を取得します
 */
internal class FetchDeviceCameraAction(
    private val viewModel: DeviceSettingViewModel,
    private val device: Device,
) {
    suspend operator fun invoke() {
        val result = viewModel.fetchDeviceCameraUseCase.execute(device)
        if (result.isSuccess) {
            viewModel.errorMessage.value = Event(result.data!!)
        } else {
            // An "invalid_token" message sets deviceResult to true. Any other failure message goes
            // to cameraResult.
            if (result.message == "invalid_token") {
                viewModel.deviceResult.value = true
            } else {
                viewModel.cameraResult.value = result.message
            }
        }
    }
}
