package app.camera

import com.pelvavio.safieviewer.data.model.Device

/**
 * Fetches the device's still thumbnail and posts it to deviceLiveData, which the streaming screen
 * shows in its thumbnail image. A failure leaves the previous image in place.
 */
suspend fun CameraViewModel.fetchThumbnailJob(device: Device) {
    val result = thumbnailUseCase.execute(device)
    if (result.isSuccess) {
        deviceLiveData.value = result.data
    }
}

/** The streaming screen's launch of [fetchThumbnailJob] on the view model's scope. */
class FetchThumbnailCoroutine(
    private val device: Device,
    private val viewModel: CameraViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchThumbnailJob(device)
}
