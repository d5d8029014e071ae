/*
 * Deletes one schedule; an "invalid_token" failure sets scheduleLiveData to true, and any other
 * result, success included, posts its message to deleteResultLiveData.
 */
package app.camera.notification

internal suspend fun deleteSchedule(viewModel: NotificationSettingsViewModel, deviceId: String, scheduleId: Int) {
    val result = viewModel.deleteNotificationSchedule.execute(deviceId, scheduleId)
    if(!result.isSuccess && result.message == "invalid_token") {
        viewModel.scheduleLiveData.setValue(true)
    } else {
        viewModel.deleteResultLiveData.setValue(result.message)
    }
}
