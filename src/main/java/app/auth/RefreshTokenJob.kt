/*
 * Refreshes the saved session. It trades the stored refresh token for a new login, fetches token
 * info with the new access token, then saves the info and both tokens through sessionManager.
 * _loginResult gets Event(true) only when every step succeeds; any failed response or null body
 * posts Event(false) and returns. The class wraps this as a suspend block on a CoroutineScope that
 * can be launched.
 */
package app.auth

import retrofit2.Response
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Login

suspend fun AuthViewModel.RefreshTokenJob() {
        val loginResp: Response<Login> = authService.refreshToken(
            /* clientId = */ "YOUR_CLIENT_ID",
            /* clientSecret = */ "YOUR_CLIENT_SECRET",
            /* grantType = */ "refresh_token",
            /* refreshToken = */ sessionManager.getRefreshToken(),
            /* deviceUuid = */ "use"
        )

        if (!loginResp.isSuccessful) {
            _loginResult.value = Event(false)
            return
        }

        val login = loginResp.body()
        if (login == null) {
            _loginResult.value = Event(false)
            return
        }

        // This call uses the new access token because nothing has been saved yet, so a failure
        // from here on leaves the stored tokens unchanged.
        val tokenInfoResp = authService.getTokenInfo("Bearer ${login.accessToken}")
        if (!tokenInfoResp.isSuccessful) {
            _loginResult.value = Event(false)
            return
        }

        val info = tokenInfoResp.body()
        if (info != null) {
            sessionManager.saveTokens(info, login.accessToken, login.refreshToken)
            _loginResult.value = Event(true)
            return
        }
        _loginResult.value = Event(false)
    }

/**
 * The block GlobalRefreshTokenDialogFragment launches: one RefreshTokenJob on the view model.
 */
class RefreshTokenJob(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.RefreshTokenJob()
}
