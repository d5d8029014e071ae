package app.camera

suspend fun loadRecordingsCoroutine(cameraViewModel: CameraViewModel, endTime: Long, cameraKey: String) {
    // Both bounds derive from the same endTime, so the requested window is anchored to it.
    val end = cameraViewModel.getEndTime(endTime)
    val start = cameraViewModel.getStartTime(endTime)
    val list = cameraViewModel.requestRecordedEvents(
        uuid = cameraKey,
        startTime = start,
        endTime = end,
    )
    cameraViewModel.networkStateLiveData.i(list)
}
