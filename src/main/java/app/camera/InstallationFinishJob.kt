/*
 * Reports an installation as finished to the server and publishes the result through
 * thumbnailLiveData.i. A successful response sets the is_finished_installation preference flag and
 * publishes Finished. A failed one publishes ApiError with the parsed error description, or
 * ApiError(null) when the body cannot be parsed.
 */
package app.camera

import com.pelvavio.safieviewer.domain.model.InstallationState
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun CameraViewModel.finishInstallation(
    installationId: String,
    installationKey: String,
) {
    val response =
        resourceRepository.updateInstallationStatus(
            tokenProvider.getBearerToken(),
            installationId,
            installationKey,
        )

    if (response.isSuccessful) {
        tokenProvider.getPreferences().edit().putBoolean("is_finished_installation", true).apply()
        thumbnailLiveData.i(InstallationState.Finished)
    } else {
        // Without an error body nothing is reported.
        val errorBody = response.errorBody() ?: return
        val errorData = ServiceResponse.jsonToErrorData(errorBody.string())
        when (errorData) {
            null -> thumbnailLiveData.i(InstallationState.ApiError(null))
            else -> thumbnailLiveData.i(InstallationState.ApiError(errorData.errorDescription))
        }
    }
}
