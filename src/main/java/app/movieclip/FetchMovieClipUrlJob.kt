/*
 * Fetches the playback URL for a clip and publishes the result, which may be null, on userState.
 * FetchMovieClipUrlJob only forwards the clip.
 */
package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The clip URL fetch as the job the clip menu launches. */
class FetchMovieClipUrlJob(
    private val viewModel: MovieClipListViewModel,
    private val clip: MovieClip?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMovieClipUrl(clip)
}

suspend fun MovieClipListViewModel.fetchMovieClipUrl(clip: MovieClip?) {
    val url = urlUseCase.execute(clip) as String?
    userState.value = url
}
