/*
 * Replaces the device in state with a freshly fetched one; mask 62 keeps every other field, and a
 * failed fetch changes nothing.
 */
package app.devicedetail

class FetchDeviceAction(private val viewModel: DeviceInfoViewModel) {
    suspend operator fun invoke() {
        val device = viewModel.fetchDevice()
        if (device != null) {
            viewModel.deviceInfoState.value = DeviceSettingsUiState.copy(viewModel.deviceInfoState.value, device, null, null, null, null, 62)
        }
    }
}
