package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip

suspend fun MovieClipListViewModel.fetchMovieClipUrl(clip: MovieClip?) {
    // A null result is posted as null; a non-String result throws ClassCastException.
    val url = urlUseCase.execute(clip) as String?
    userState.value = url
}
