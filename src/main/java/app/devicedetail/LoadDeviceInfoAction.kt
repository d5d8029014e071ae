package app.devicedetail

class LoadDeviceInfoAction(private val viewModel: DeviceInfoViewModel) {
    suspend operator fun invoke() {
        // When the device fetch fails, the device already in state is used, so the remaining
        // requests still run.
        val device = viewModel.fetchDevice() ?: viewModel.deviceInfoState.value.device
        val deviceSetting = viewModel.fetchDeviceSettingUseCase.execute(device.deviceId).data
        val ownerName = viewModel.fetchOwnerName(device)
        val firmwareUpdateInfo = viewModel.fetchFirmwareUpdateInfo(device)
        val resource = viewModel.fetchDeviceResourceUseCase.execute(device.deviceId).data
        // All five fields are written in a single copy, so observers get one state change.
        // Mask 16 keeps only userInformation from the current state.
        viewModel.deviceInfoState.value = DeviceSettingsUiState.copy(
            viewModel.deviceInfoState.value,
            device,
            deviceSetting,
            ownerName,
            firmwareUpdateInfo,
            resource,
            16
        )
    }
}
