package app.camera

import com.pelvavio.safieviewer.domain.model.MovieClipCapacityState
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun ClipCreationViewModel.fetchMovieClipCapacity(cameraUid: String) {
    when (val response = repository.getDeviceInfo(cameraUid)) {
        is ServiceResponse.Success -> mutableStatus.i(MovieClipCapacityState.Success(response.data))
        is ServiceResponse.Error -> when (val errorData = ServiceResponse.jsonToErrorData(response.message)) {
            // An error body that fails to parse still gives ApiError, just with no description.
            null -> mutableStatus.i(MovieClipCapacityState.ApiError(null))
            else -> when (errorData.error) {
                "invalid_token" -> mutableStatus.i(MovieClipCapacityState.InvalidToken)
                else -> mutableStatus.i(MovieClipCapacityState.ApiError(errorData.errorDescription))
            }
        }
        is ServiceResponse.Cancel -> {}
    }
}
