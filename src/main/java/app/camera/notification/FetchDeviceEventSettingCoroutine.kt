/*
 * Loads a device's event setting: success posts data to notificationLiveData, "invalid_token" sets
 * scheduleLiveData, and other failures post their message to deviceEventLiveData.
 */
package app.camera.notification

internal suspend fun fetchDeviceEventSetting(
    viewModel: NotificationSettingsViewModel,
    deviceId: String
) {
    val result = viewModel.fetchDeviceEventSetting.execute(deviceId)
    if (result.isSuccess) viewModel.notificationLiveData.setValue(result.data)
    else if (result.message == "invalid_token") viewModel.scheduleLiveData.setValue(true)
    else viewModel.deviceEventLiveData.setValue(result.message)
}
