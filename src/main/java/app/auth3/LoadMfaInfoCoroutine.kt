/*
 * Loads MFA info for MfaSettingViewModel: a successful non-null body is saved in SessionManager
 * and passed on through infoEvents, and any other outcome goes to emptyInfo.
 */
package app.auth3

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

suspend fun LoadMfaInfoCoroutine(viewModel: MfaSettingViewModel) {    val token =
        (viewModel.tokenStore as SessionManager).getBearerToken()
    val response = viewModel.mfaApi.getMfa(token)
    // The body is read before the success check but is used only when isSuccessful is true.
    val body = response.body()
    if (response.isSuccessful && body != null) {
        (viewModel.tokenStore as SessionManager).saveMfaInformation(body)
        viewModel.infoEvents.i(Event(body))
    } else {
        viewModel.emptyInfo.i(Optional())
    }
}
