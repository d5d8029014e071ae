/*
 * Loads a device's schedules through the view model's use case and publishes the list, an
 * expired-token flag or an error message.
 */
package app.jalravik

class FetchScheduleJob(
    private val viewModel: DeviceScheduleViewModel,
    private val deviceId: String
) {
    suspend fun run() {
        val result = viewModel.fetchScheduleUseCase.execute(deviceId)
        if (result.isSuccess) {
            viewModel.scheduleList.value = result.data
        } else {
            // Only "invalid_token" sets tokenExpired, leaving fetchError untouched.
            if (result.message == "invalid_token") {
                viewModel.tokenExpired.value = true
            } else {
                viewModel.fetchError.value = result.message
            }
        }
    }
}
