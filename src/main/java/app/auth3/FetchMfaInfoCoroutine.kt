package app.auth3

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

/**
 * Fetches the MFA info with the stored bearer token and saves it in SessionManager only when the
 * response succeeds with a body. otpEvents gets an event in every case, failure included.
 */
suspend fun FetchMfaInfoCoroutine(viewModel: AuthViewModel) {    val token =
        (viewModel.tokenStore as SessionManager).getBearerToken()
    val response = viewModel.otpApi.getMfa(token)
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            (viewModel.tokenStore as SessionManager).saveMfaInformation(body)
        }
    }
    viewModel.otpEvents.i(Event(Optional()))
}
