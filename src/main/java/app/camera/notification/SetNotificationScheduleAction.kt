/*
 * Sends a notification schedule for one device by passing the constructor's eight values to
 * setNotificationSchedule in the same order, then routes the result into the view model's live
 * data.
 */
package app.camera.notification

class SetNotificationScheduleAction(
    private val viewModel: NotificationSettingsViewModel,
    private val deviceId: String,
    private val scheduleName: String,
    private val timeZone: String,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val scheduleDays: String
) {
    suspend operator fun invoke() {
        val result = viewModel.setNotificationSchedule.execute(
            deviceId,
            scheduleName,
            timeZone,
            startHour,
            startMinute,
            endHour,
            endMinute,
            scheduleDays
        )
        // Success posts result.data to errorLiveData; unlike the device event actions, the
        // "invalid_token" check below runs only when the call failed.
        if (result.isSuccess) {
            viewModel.errorLiveData.value = result.data
        } else {
            when (result.message) {
                "invalid_token" -> viewModel.scheduleLiveData.value =
                    true

                else -> if (!result.message.isNullOrEmpty()) {
                    viewModel.deviceEventLiveData.value = result.message
                }
            }
        }
    }
}
