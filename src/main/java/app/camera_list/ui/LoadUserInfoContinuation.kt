/*
 * Fetches user information with the stored access token sent as a Bearer header, then saves
 * whether a password is available and whether the account type is "public". An unsuccessful
 * response or an empty body changes nothing.
 */
package app.camera_list.ui

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.UserInformation
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun loadUserInformation(viewModel: CameraListViewModel2) {
    try {
        val res = viewModel.tokenStore.getUserInformation("Bearer ${viewModel.deviceRepository.getAccessToken()}")
        if (res.isSuccessful) {
            res.body()?.let {
                // Defaults to true when the sso block or its flag is absent.
                viewModel.commonPreference.putIsAvailablePassword(it.sso?.passwordAvailable ?: true)
                viewModel.commonPreference.putIsPublicAccount(it.accountType == "public")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Only exceptions that map to an Error response reach errorEvent.
        val response = ServiceResponse.of<UserInformation>(e)
        if (response is ServiceResponse.Error<*>) {
            viewModel.errorEvent.value = Event(response.message)
        }
    }
}
