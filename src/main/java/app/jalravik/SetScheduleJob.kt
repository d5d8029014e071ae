/*
 * Saves a schedule with start and end times through the view model's use case, then publishes the
 * result data, an expired-token flag or an error message.
 */
package app.jalravik

class SetScheduleJob(
    private val viewModel: DeviceScheduleViewModel,
    private val deviceId: String,
    private val hour: Int,
    private val minute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val scheduleName: String
) {
    suspend fun run() {
        // The second parameter of execute keeps its default value
        val result = viewModel.setScheduleUseCase.execute(
            deviceId,
            startHour = hour,
            startMinute = minute,
            endHour = endHour,
            endMinute = endMinute,
            days = scheduleName
        )
        if (result.isSuccess) {
            viewModel.scheduleResult.value = result.data
        } else {
            // Only the exact "invalid_token" message sets tokenExpired, and setScheduleError then
            // keeps its previous value.
            if (result.message == "invalid_token") {
                viewModel.tokenExpired.value = true
            } else {
                viewModel.setScheduleError.value = result.message
            }
        }
    }
}
