/*
 * Sends one device event-notification setting, the enabled flag, through the view model's
 * setDeviceEventSetting use case, then reports the outcome: an "invalid_token" message sets
 * scheduleLiveData to true, and other failure messages go to deviceEventLiveData.
 */
package app.camera.notification

class SetDeviceEventNotifySoundAction(
    private val viewModel: NotificationSettingsViewModel,
    private val deviceId: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Only the third argument carries a value; every other setting is passed as null.
        val result = viewModel.setDeviceEventSetting.execute(
            deviceId,
            null,
            enabled,
            null,
            null,
            null,
            null,
            null
        )
        // Apart from "invalid_token", nothing is posted on success or when the message is null or
        // empty.
        when (result.message) {
            "invalid_token" -> viewModel.scheduleLiveData.value =
                true

            else -> if (!result.message.isNullOrEmpty() && !result.isSuccess) {
                viewModel.deviceEventLiveData.value = result.message
            }
        }
    }
}
