package app.camera

suspend fun CameraViewModel.fetchDeviceStatusJob(deviceId: String) {
    val token = tokenProvider.bearerToken
    val result = eventRepository.getRecordState(token,
        deviceId)
    if (result.isSuccess) {
        // The record state is posted only on success, so a failure leaves the previous value in
        // place.
        errorLiveData.value = result.data
    }
}
