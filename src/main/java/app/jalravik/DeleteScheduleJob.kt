/*
 * Deletes one schedule through the view model's use case and routes the outcome into the view
 * model's observable values.
 */
package app.jalravik

class DeleteScheduleJob(
    private val viewModel: DeviceScheduleViewModel,
    private val deviceId: String,
    private val scheduleId: Int
) {
    suspend fun run() {
        val result = viewModel.deleteScheduleUseCase.execute(deviceId, scheduleId)
        if (result.isSuccess) {
            viewModel.deleteResult.value = result.message
        } else {
            // Only the exact message "invalid_token" raises the expired flag; any other failure
            // message goes to deleteError.
            if (result.message == "invalid_token") {
                viewModel.tokenExpired.value = true
            } else {
                viewModel.deleteError.value = result.message
            }
        }
    }
}
