/*
 * Deletes MFA for the given email. On success it starts a fresh MFA fetch, and on failure it hands
 * the error to handleApiError with a PasswordSubmitAction built from the same email. The class
 * lets that action rerun this function.
 */
package app.auth3

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.ErrorData
import json.JsonMapper
import kotlinx.coroutines.launch

suspend fun ResendOtpCoroutine(viewModel: AuthViewModel, email: String) {    val token =
        (viewModel.tokenStore as SessionManager).getBearerToken()
    val response = viewModel.otpApi.deleteMfa(token, email)
    if (response.isSuccessful) {
        if (response.body() != null) {
            // The fetch is launched rather than awaited, so this function returns before the MFA
            // info arrives.
            viewModel.scope.launch {
                FetchMfaInfoCoroutine(viewModel)
            }
        }
    } else {
        val error: ErrorData = JsonMapper().fromJson(
            response.errorBody()?.string(),
            ErrorData::class.java
        )
        viewModel.handleApiError(error, PasswordSubmitAction(viewModel, email, 0))
    }
}

/** The block PasswordSubmitAction launches: one ResendOtpCoroutine on the view model. */
class ResendOtpCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call simply reruns the function with the stored email.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ResendOtpCoroutine(viewModel, email)
}
