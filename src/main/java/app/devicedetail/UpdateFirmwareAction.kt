/*
 * Starts a firmware update for the current device and reports the outcome through the shared
 * dialog or invalidTokenEvent. On success the dialog's click action becomes onAction, so the
 * caller learns when the user confirms.
 */
package app.devicedetail

import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class UpdateFirmwareAction(private val viewModel: DeviceInfoViewModel, private val onAction: () -> Unit) {
    suspend operator fun invoke() {
        val result = viewModel.updateFirmwareUseCase.execute(viewModel.deviceInfoState.value.device.deviceId)
        if (result.isSuccess) {
            // Mask 18 keeps the title and negative button; the dialog opens with onAction.
            viewModel.dialogState.value =
                AlertDialogState.copy(
                    viewModel.dialogState.value,
                    R.string.camera_footer_device_info_firmware_update_begun,
                    R.string.common_ok,
                    object : app.functions.Action<Unit> { override fun invoke() = onAction() },
                    18
                )
        } else if (result.message == "invalid_token") {
            viewModel.invalidTokenEvent.value = true
        } else if (result.message?.isNotEmpty() == true) {
            // Other non-empty messages open an error dialog; mask 50 keeps the existing onClick,
            // which may still be onAction from an earlier success. A null or empty message changes
            // nothing.
            val errorData = ServiceResponse.jsonToErrorData(result.message)
            viewModel.dialogState.value =
                AlertDialogState.copy(
                    viewModel.dialogState.value,
                    ErrorMessageMapper.messageIdOf(errorData?.errorDescription ?: ""),
                    R.string.common_ok,
                    null,
                    50
                )
        }
    }
}
