/*
 * Reads a device's recording state and, on a successful response, assigns its body to
 * errorLiveData; FetchDeviceStatusJob wraps the call for a coroutine builder.
 */
package app.camera

suspend fun CameraViewModel.fetchDeviceStatusJob(deviceId: String) {
    val token = tokenProvider.getBearerToken()
    val result = eventRepository.getRecordState(token,
        deviceId)
    // An unsuccessful response leaves errorLiveData unchanged; a successful one assigns body() as
    // returned, with no null check.
    if (result.isSuccessful) {
        errorLiveData.value = result.body()
    }
}

/** The screen's launch of [fetchDeviceStatusJob] on the view model's scope. */
class FetchDeviceStatusJob(
    private val viewModel: CameraViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchDeviceStatusJob(deviceId)
}
