/*
 * Sets up OTP MFA with the given code. On success the response is stored as JSON under
 * "mfaSetting" in SessionManager's preferences and loginEvents gets an event. On failure
 * handleApiError gets a PasswordSubmitAction carrying the same code, so the setup can rerun after
 * a token refresh.
 */
package app.auth3

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import json.JsonMapper

suspend fun SaveMfaSettingCoroutine(viewModel: AuthViewModel, otpCode: String) {    val token =
        (viewModel.tokenStore as SessionManager).getBearerToken()

    val response = viewModel.otpApi.setupMfa(token, "otp", otpCode)
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            val sessionManager = viewModel.tokenStore as SessionManager
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the event below may fire before the write finishes.
            sessionManager.getPreferences().edit()
                .putString("mfaSetting", JsonMapper().toJson(body))
                .apply()
            // Only a non-null body leads here; a successful empty response emits nothing.
            viewModel.loginEvents.i(Event(Optional()))
        }
    } else {
        val error: ErrorData = JsonMapper().fromJson(
            response.errorBody()?.string(),
            ErrorData::class.java
        )
        viewModel.handleApiError(error, PasswordSubmitAction(viewModel, otpCode, 1))
    }
}

/** The block PasswordSubmitAction launches: one SaveMfaSettingCoroutine on the view model. */
class SaveMfaSettingCoroutine(
    private val viewModel: AuthViewModel,
    private val otpCode: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call reruns the setup with the stored code.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SaveMfaSettingCoroutine(viewModel, otpCode)
}
