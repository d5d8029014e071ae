/*
 * Sends a new camera name for the current device and turns the result into state changes. Success
 * renames the stored device and opens a confirmation dialog, an "invalid_token" message raises
 * invalidTokenEvent, and any other non-empty message opens an error dialog.
 */
package app.devicedetail

import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class RenameCameraAction(
    private val viewModel: DeviceInfoViewModel,
    private val newName: String
) {
    suspend operator fun invoke() {
        val result = viewModel.setDeviceSettingUseCase.execute(
            viewModel.deviceInfoState.value.device.deviceId,
            newName
        )
        if (result.isSuccess) {
            with(viewModel) {
                val device = deviceInfoState.value.device
                // The name is set on the Device object already in state, then the state is copied
                // so observers receive a new value.
                device.setting.name = newName
                deviceInfoState.value = DeviceSettingsUiState.copy(deviceInfoState.value, device, null, null, null, null, 62)
                // デバイスのsettingの名前は変更済み
                // Mask 50 keeps the title, negative button and onClick; the dialog opens.
                dialogState.value =
                    AlertDialogState.copy(
                        dialogState.value,
                        R.string.changed_camera_name_message,
                        R.string.common_ok,
                        null,
                        50
                    )
            }
        } else if (result.message == "invalid_token") {
            viewModel.invalidTokenEvent.value = true
        } else if (result.message?.isNotEmpty() == true) {
            // Reached only for a non-empty message; a failure with a null or empty message leaves
            // state and dialog unchanged.
            val errorData = ServiceResponse.jsonToErrorData(result.message)
            // A "server error" description is shown as the unsupported-characters message; any
            // other goes through the mapper.
            val msgId = if (errorData?.errorDescription == "server error")
                R.string.unsupported_chars_error
            else ErrorMessageMapper.messageIdOf(errorData?.errorDescription ?: "")
            viewModel.dialogState.value =
                AlertDialogState.copy(viewModel.dialogState.value, msgId, R.string.common_ok, null, 50)
        }
    }
}
