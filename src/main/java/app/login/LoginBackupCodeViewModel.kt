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
 * use case's result is posted to inputState.
 */
class LoginBackupCodeViewModel(
    val repository: AppSettingsRepository,
    val loginUseCase: LoginUseCase,
) : ViewModel() {
    val inputState = MutableLiveData<LoginResult>()

    fun login(userName: String, password: String, otp: String) {
        viewModelScope.launch { submitLogin(userName, password, otp) }
    }
}
