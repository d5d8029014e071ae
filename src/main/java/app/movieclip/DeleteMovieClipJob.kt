package app.movieclip

import com.pelvavio.safieviewer.data.model.MovieClip
import com.pelvavio.safieviewer.domain.model.DataAccessResult

suspend fun MovieClipListViewModel.deleteMovieClip(
    clip: MovieClip?,
    fallbackIndex: Int,
    fallbackCount: Int
) {
    val result = deleteUseCase.execute(clip) as DataAccessResult.OperationResult
    if (result.isSuccess) {
        // Success posts the caller's index and count with a null first element; failures with null
        // or empty messages post nothing.
        errorState.value = Triple(null, fallbackIndex, fallbackCount)
    } else if ("invalid_token" == result.message) {
        clipsState.value = true
    } else if (!result.message.isNullOrEmpty()) {
        deleteState.value = result.message
    }
}
