/*
 * Fetches a camera's device info and turns the repository result into a MovieClipCapacityState
 * passed to mutableStatus.i. Success carries the data. An error whose message parses with error
 * "invalid_token" gives InvalidToken, any other parsed error gives ApiError with its description,
 * and an unparseable one gives ApiError(null). Cancel gives nothing.
 */
package app.camera

import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun ClipCreationViewModel.fetchMovieClipCapacity(cameraUid: String) {
    when (val response = repository.getDeviceInfo(cameraUid)) {
        is ServiceResponse.Success -> mutableStatus.i(MovieClipCapacityState.Success(response.data))
        is ServiceResponse.Error -> when (val errorData = ServiceResponse.jsonToErrorData(response.message)) {
            null -> mutableStatus.i(MovieClipCapacityState.ApiError(null))
            else -> when (errorData.error) {
                "invalid_token" -> mutableStatus.i(MovieClipCapacityState.InvalidToken)
                else -> mutableStatus.i(MovieClipCapacityState.ApiError(errorData.errorDescription))
            }
        }
        is ServiceResponse.Cancel -> {}
    }
}

/** The screen's launch of [fetchMovieClipCapacity] on the view model's scope. */
class MovieClipCapacityFetchJob(
    private val viewModel: ClipCreationViewModel,
    private val cameraUid: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so each call reruns the fetch for the cameraUid fixed at
     * construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchMovieClipCapacity(cameraUid)
}
