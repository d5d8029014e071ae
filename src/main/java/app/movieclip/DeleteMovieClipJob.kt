/*
 * Runs clip deletion through the use case and turns the outcome into one view-model state: on
 * success, a triple of null, fallbackIndex and fallbackCount; on a token failure, a flag; on any
 * other failure, the message. DeleteMovieClipJob only forwards its arguments to deleteMovieClip.
 */
package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The clip deletion as the job the delete confirmation launches. */
class DeleteMovieClipJob(
    private val viewModel: MovieClipListViewModel,
    private val clip: MovieClip?,
    private val fallbackIndex: Int,
    private val fallbackCount: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMovieClip(clip, fallbackIndex, fallbackCount)
}

suspend fun MovieClipListViewModel.deleteMovieClip(
    clip: MovieClip?,
    fallbackIndex: Int,
    fallbackCount: Int
) {
    val result = deleteUseCase.execute(clip) as DataAccessResult.OperationResult
    if (result.isSuccess) {
        errorState.value = core.Triple(null, fallbackIndex, fallbackCount)
    } else if ("invalid_token" == result.message) {
        clipsState.value = true
    } else if (!result.message.isNullOrEmpty()) {
        deleteState.value = result.message
    }
}
