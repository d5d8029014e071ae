/*
 * Renames one clip through the use case and reports the outcome as view model state. On success, a
 * copy with the new name is posted with its positions. invalid_token sets clipsState, and other
 * non-empty messages go to deleteState.
 */
package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class MovieClipRenamer(
    private val viewModel: MovieClipListViewModel,
    private val movieClip: MovieClip,
    private val newName: String,
    private val groupPosition: Int,
    private val childPosition: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = rename()

    suspend fun rename() {
        val result = viewModel.updateNameUseCase.execute(movieClip, newName)
        if (result.isSuccess) {
            val renamed = movieClip.copy(name = newName)
            viewModel.errorState.value = core.Triple(renamed, groupPosition, childPosition)
        } else if (result.message == "invalid_token") {
            viewModel.clipsState.value = true
        } else if (!result.message.isNullOrEmpty()) {
            viewModel.deleteState.value = result.message
        }
    }
}
