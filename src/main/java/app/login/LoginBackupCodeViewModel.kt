package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di3.AppSettingsRepository
import com.pelvavio.safieviewer.domain.model.LoginResult
import com.pelvavio.safieviewer.domain.usecase.LoginUseCase
import kotlinx.coroutines.launch
import app.login.login as submitLogin

/**
 * Signs in with the user name and password the OTP screen was given plus the one-time code; the
 * use case's result is posted to inputState. The login screen signs in with e-mail and password
 * through loginState and fills its field from the cached e-mail.
 */
class LoginBackupCodeViewModel(
    val repository: AppSettingsRepository,
    val loginUseCase: LoginUseCase,
) : ViewModel() {
    val inputState = MutableLiveData<LoginResult>()

    /** The login screen's result (e-mail and password); the screen replaces it when its view goes. */
    var loginState = MutableLiveData<LoginResult>()

    /** The address the last session left (SessionManager keeps it as cached_email on logout). */
    val cachedEmail = MutableLiveData<String>()

    val scope = viewModelScope

    suspend fun loadCachedEmail() {
        cachedEmail.value = repository.getPreferences().getString("cached_email", "")
    }

    fun loginWithPassword(email: String, password: String) {
        scope.launch { loginState.value = loginUseCase.execute(email, password, null) }
    }

    fun login(userName: String, password: String, otp: String) {
        viewModelScope.launch { submitLogin(userName, password, otp) }
    }
}
