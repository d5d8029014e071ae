/*
 * Loads a device's notification schedules: success posts data to settingLiveData, an
 * "invalid_token" failure sets scheduleLiveData to true, and other failures post their message to
 * deviceEventLiveData.
 */
package app.camera.notification

internal suspend fun fetchNotificationSchedule(
    viewModel: NotificationSettingsViewModel,
    deviceId: String
) {
    val result = viewModel.fetchNotificationSchedule.execute(deviceId)
    if (!result.isSuccess && result.message == "invalid_token") {
        viewModel.scheduleLiveData.setValue(true)
    } else if (result.isSuccess) {
        viewModel.settingLiveData.setValue(result.data)
    } else {
        viewModel.deviceEventLiveData.setValue(result.message)
    }
}
