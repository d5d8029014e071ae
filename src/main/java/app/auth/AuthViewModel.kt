package app.auth

import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.api.AuthService
import app.di3.AppSettingsRepository
import com.pelvavio.safieviewer.data.model.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the saved session's tokens (RefreshTokenJob) and reports whether that worked.
 */
class AuthViewModel(
    @JvmField val authService: AuthService,
    @JvmField val sessionManager: AppSettingsRepository,
) : androidx.lifecycle.u0_2() {
    @JvmField val _loginResult = d0_2<Event<Boolean>>()

    /** The same result, under the name the error handler posts to. */
    @JvmField val statusEvent: d0_2<Event<Boolean>> = _loginResult

    @JvmField val scope: CoroutineScope = viewModelScope
}
