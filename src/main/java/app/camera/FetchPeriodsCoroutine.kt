package app.camera

/**
 * Loads the recorded periods (media list) of the chart range around the epoch and posts them to
 * cameraLiveData, which the timeline shows as its period bars.
 */
suspend fun CameraViewModel.fetchPeriodsCoroutine(epochTime: Long, deviceId: String) {
    cameraLiveData.k(buildCameraEventsJob(epochTime, deviceId))
}
