package app.devicedetail

import app.support.ErrorMessageMapper
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.domain.model.ServiceResponse

class UpdateFirmwareAction(private val viewModel: DeviceInfoViewModel, private val onAction: () -> Unit) {
    suspend operator fun invoke() {
        val result = viewModel.updateFirmwareUseCase.execute(viewModel.deviceInfoState.value.device.deviceId)
        // Only the success dialog gets onAction. The error dialogs keep whatever onClick the
        // dialog state already held.
        if (result.isSuccess) {
            viewModel.dialogState.value =
                viewModel.dialogState.value.copy(
                    openDialog = true,
                    messageId = R.string.camera_footer_device_info_firmware_update_begun,
                    positiveButtonTextId = R.string.common_ok,
                    onClick = onAction
                )
        } else if (result.message == "invalid_token") {
            // An invalid token only raises the event; no dialog opens.
            viewModel.invalidTokenEvent.value = true
        } else if (result.message?.isNotEmpty() == true) {
            val errorData = ServiceResponse.jsonToErrorData(result.message)
            viewModel.dialogState.value =
                viewModel.dialogState.value.copy(
                    openDialog = true,
                    messageId = ErrorMessageMapper.messageIdOf(errorData?.errorDescription ?: ""),
                    positiveButtonTextId = R.string.common_ok
                )
        }
    }
}
