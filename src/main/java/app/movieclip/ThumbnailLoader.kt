/*
 * Fetches data for one clip id, stores it in clipsByDevice and posts thumbnailIndex to
 * thumbnailState.
 */
package app.movieclip

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailLoader(
    private val viewModel: MovieClipListViewModel,
    private val clipId: String,
    private val thumbnailIndex: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.thumbnailUseCase.execute(clipId)
        if (!result.isSuccess && result.message == "invalid_token") {
            viewModel.clipsState.value = true
        } else if (result.message == "null_status") {
            Log.d("null_status", "test_null_status")
        } else {
            viewModel.clipsByDevice[clipId] = result.data
            viewModel.thumbnailState.value = thumbnailIndex
        }
    }
}
