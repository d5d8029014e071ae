/*
 * Confirms an OTP code for SettingsViewModel against the token of the saved MFA setting. Success
 * goes to loginState. Token failures go to navigation, the two 403 cases go to progress, and other
 * errors go to errorEvent. An expired token gets one refresh and a relaunch, guarded by the
 * coroutine's name.
 */
package app.auth3

import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import json.JsonMapper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Confirms the OTP. On an expired token it refreshes the tokens and relaunches itself once with the
 * same code. Every refresh failure emits a navigation event.
 */
suspend fun OtpLoginCoroutine(owner: SettingsViewModel, otpCode: String) {    val token =
        (owner.repository as SessionManager).getBearerToken()
    val mfaSetting = (owner.repository as SessionManager).getMfaSetting()
    val response =
        owner.dataSource.confirmMfa(token, "otp", mfaSetting.token, otpCode)
    if (response.isSuccessful) {
        // A successful response with a null body produces no event at all.
        if (response.body() != null) {
            owner.loginState.i(Event(Optional()))
        }
    } else {
        // The error body is parsed as ErrorData, and errorBody may be null.
        val error: ErrorData = JsonMapper().fromJson(
            response.errorBody()?.string(),
            ErrorData::class.java
        )
        // This is the once-only guard. The relaunch runs under the name "OtpLoginRetry", so a
        // second expired-token error there skips the refresh and falls through to errorEvent.
        if (error.code == "401" && error.error == "expired-token" &&
            currentCoroutineContext()[CoroutineName]?.name != "OtpLoginRetry"
        ) {
            val refreshToken = (owner.repository as SessionManager).getRefreshToken()
            val tokenResponse = owner.settingsSource.refreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "refresh_token",
                refreshToken,
                "use"
            )
            if (tokenResponse.isSuccessful) {
                val login = tokenResponse.body()
                if (login != null) {
                    val tokenInfoResponse = owner.settingsSource.getTokenInfo(
                        "Bearer " + login.accessToken
                    )
                    if (tokenInfoResponse.isSuccessful) {
                        val tokenInfo = tokenInfoResponse.body()
                        if (tokenInfo != null) {
                            (owner.repository as SessionManager).saveTokens(tokenInfo, login.accessToken, login.refreshToken)
                            // The relaunch goes onto owner.scope rather than being called
                            // directly, so its context carries the name. This call returns at
                            // once, and the retry reports only through the owner's streams.
                            owner.scope.launch(CoroutineName("OtpLoginRetry")) {
                                OtpLoginCoroutine(owner, otpCode)
                            }
                        } else {
                            owner.navigation.i(Event(Optional()))
                        }
                    } else {
                        owner.navigation.i(Event(Optional()))
                    }
                } else {
                    owner.navigation.i(Event(Optional()))
                }
            } else {
                owner.navigation.i(Event(Optional()))
            }
        } else if (error.code == "400" && error.error == "invalid_token") {
            owner.navigation.i(Event(Optional()))
        } else if (error.code == "403" && error.error == "invalid_client_ip") {
            // Both 403 cases lead to the same progress event.
            owner.progress.i(Event(Optional()))
        } else if (error.code == "403" && error.message?.isBlank() == true) {
            owner.progress.i(Event(Optional()))
        } else {
            owner.errorEvent.i(error.message)
        }
    }
}
