/*
 * Deletes a device's schedules one at a time in list order, skipping any without a scheduleId. The
 * first failure stops the loop: "invalid_token" sets scheduleLiveData, and other errors post their
 * message to deviceEventLiveData. loadingLiveData becomes true only when no deletion fails.
 */
package app.camera.notification

import com.pelvavio.safieviewer.data.model.NotificationSchedule

internal suspend fun deleteSchedules(
    schedules: MutableList<NotificationSchedule>,
    viewModel: NotificationSettingsViewModel,
    deviceId: String
) {
    for (schedule in schedules) {
        val scheduleId = schedule.scheduleId ?: continue
        val result = viewModel.deleteNotificationSchedule.execute(deviceId, scheduleId)
        if (!result.isSuccess && result.message == "invalid_token") {
            viewModel.scheduleLiveData.setValue(true)
            return
        }

        if(!result.isSuccess) {
            viewModel.deviceEventLiveData.setValue(result.message)
            return
        }
    }
    viewModel.loadingLiveData.setValue(true)
}
