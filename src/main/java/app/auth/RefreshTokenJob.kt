package app.auth

import app.api.ApiResponse
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Login

/**
 * Tokens are saved only after both the refresh call and the token-info call succeed, so any
 * failure leaves the stored tokens untouched.
 */
suspend fun AuthViewModel.RefreshTokenJob() {
        val loginResp: ApiResponse<Login> = authService.refreshToken(
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET",
            grantType = "refresh_token",
            refreshToken = sessionManager.getRefreshToken(),
            deviceUuid = "use"
        )

        if (!loginResp.isSuccess) {
            _loginResult.value = Event(false)
            return
        }

        val login = loginResp.data
        if (login == null) {
            _loginResult.value = Event(false)
            return
        }

        // The new access token is checked through getTokenInfo before it is stored.
        val tokenInfoResp = authService.getTokenInfo("Bearer ${login.accessToken}")
        if (!tokenInfoResp.isSuccess) {
            _loginResult.value = Event(false)
            return
        }

        val info = tokenInfoResp.data
        if (info != null) {
            sessionManager.saveTokens(info, login.accessToken, login.refreshToken)
            _loginResult.value = Event(true)
            return
        }
        // A successful token-info call with no data still counts as a failed login.
        _loginResult.value = Event(false)
    }
