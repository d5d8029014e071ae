package app.camera

suspend fun loadRecordingsCoroutine(cameraViewModel: CameraViewModel, endTime: Long, cameraKey: String) {
    // Both bounds derive from the same endTime, so the requested window is anchored to it.
    val end = cameraViewModel.formatEndTime(endTime)
    val start = cameraViewModel.formatStartTime(endTime)
    val list = cameraViewModel.requestRecordedEvents(
        deviceId = cameraKey,
        // requestRecordedEvents sends start as the API's "to" and end as its "from" (LoadEventsJob passes them so).
        start = end,
        end = start,
    )
    cameraViewModel.networkStateLiveData.i(list)
}
