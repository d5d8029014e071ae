/*
 * Holds the auth screen's coroutine scope and event streams, plus a shared error mapper that the
 * top-level suspend functions call when a request fails. handleApiError answers an expired token
 * by refreshing it through authApi, saving the new tokens and rerunning the failed call through
 * retryAction. Other known error codes go to refreshFailures or mfaFailures, and anything else
 * goes to errorMessages. tokenStore is cast to SessionManager wherever tokens are read or written,
 * so it must be one at run time.
 */
package app.auth3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import app.api.AuthService
import app.api.MfaService
import app.di3.AppSettingsRepository
import app.remote.SessionManager
import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class AuthViewModel(
    internal val tokenStore: AppSettingsRepository,
    internal val otpApi: MfaService,
    internal val authApi: AuthService,
) : ViewModel() {
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Dispatchers.IO suits
     * the network calls launched here. onCleared cancels the whole scope.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val loginEvents = d0_2<Event<Optional>>()
    val otpEvents = d0_2<Event<Optional>>()
    val errorMessages = d0_2<String?>()
    val refreshFailures = d0_2<Event<Optional>>()
    val mfaFailures = d0_2<Event<Optional>>()

    override fun onCleared() {
        scope.cancel()
    }

    /**
     * Maps an API error to at most one event. After a successful refresh the failed call is run
     * again through retryAction; without one, refreshFailures is emitted.
     */
    suspend fun handleApiError(error: ErrorData, retryAction: PasswordSubmitAction?) {
        when {
            // Each step of this chain can fail: an unsuccessful refresh, a null body, a failed
            // token-info call or a null token info. Every failure ends in refreshFailures, so
            // exactly one outcome results.
            error.code == "401" && error.error == "expired-token" -> {
                    // Throws ClassCastException if tokenStore is not a SessionManager.
                    val refreshToken = (tokenStore as SessionManager).getRefreshToken()
                    val tokenResponse = authApi.refreshToken(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "refresh_token",
                        refreshToken,
                        "use"
                    )
                    if (tokenResponse.isSuccessful) {
                        val login = tokenResponse.body()
                        if (login != null) {
                            // The new access token is checked through getTokenInfo before anything
                            // is saved.
                            val tokenInfoResponse = authApi.getTokenInfo(
                                "Bearer " + login.accessToken
                            )
                            if (tokenInfoResponse.isSuccessful) {
                                val tokenInfo = tokenInfoResponse.body()
                                if (tokenInfo != null) {
                                    (tokenStore as SessionManager).saveTokens(tokenInfo, login.accessToken, login.refreshToken)
                                    if (retryAction != null) {
                                        retryAction.invoke()
                                    } else {
                                        refreshFailures.i(Event(Optional()))
                                    }
                                } else {
                                    refreshFailures.i(Event(Optional()))
                                }
                            } else {
                                refreshFailures.i(Event(Optional()))
                            }
                        } else {
                            refreshFailures.i(Event(Optional()))
                        }
                    } else {
                        refreshFailures.i(Event(Optional()))
                    }
            }
            // No refresh is tried here; the token is treated as unusable.
            error.code == "400" && error.error == "invalid_token" -> {
                refreshFailures.i(Event(Optional()))
            }
            error.code == "403" && error.error == "invalid_client_ip" -> {
                mfaFailures.i(Event(Optional()))
            }
            // A null message does not match, because null == true is false. For example, code 403
            // with a null message falls to the else branch and passes null to errorMessages.
            error.code == "403" && error.message?.isBlank() == true -> {
                mfaFailures.i(Event(Optional()))
            }
            else -> {
                errorMessages.i(error.message)
            }
        }
    }
}
