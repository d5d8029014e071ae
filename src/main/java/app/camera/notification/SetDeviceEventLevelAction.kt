/*
 * Sends a device event setting update in which only the eighth and last argument, the Int value,
 * is non-null, then reports the outcome through live data.
 */
package app.camera.notification

class SetDeviceEventLevelAction(
    private val viewModel: NotificationSettingsViewModel,
    private val deviceId: String,
    private val value: Int
) {
    suspend operator fun invoke() {
        val result = viewModel.setDeviceEventSetting.execute(
            deviceId,
            null,
            null,
            null,
            null,
            null,
            null,
            value
        )
        // "invalid_token" sets scheduleLiveData regardless of isSuccess; a success or a null or
        // empty message posts nothing to deviceEventLiveData.
        when (result.message) {
            "invalid_token" -> viewModel.scheduleLiveData.value =
                true

            else -> if (!result.message.isNullOrEmpty() && !result.isSuccess) {
                viewModel.deviceEventLiveData.value = result.message
            }
        }
    }
}
