package app.camera

suspend fun CameraViewModel.fetchDeviceStatusJob(deviceId: String) {
    val token = tokenProvider.getBearerToken()
    val result = eventRepository.getRecordState(token,
        deviceId)
    if (result.isSuccessful) {
        // The record state is posted only on success, so a failure leaves the previous value in
        // place.
        errorLiveData.value = result.body()
    }
}
