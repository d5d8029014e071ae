/*
 * Fetches the channel's current image preset and hands the result straight to resourceLiveData.
 */
package app.camera

suspend fun CameraViewModel.fetchImagePresetJob(deviceId: String, channelId: String) {
    val result = imagePresetUseCase.fetchCurrentPreset(deviceId, channelId)
    resourceLiveData.value = result
}
