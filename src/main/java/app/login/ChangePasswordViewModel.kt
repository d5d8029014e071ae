package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di3.AppSettingsRepository
import com.pelvavio.safieviewer.domain.usecase.ChangePasswordUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The forced password reset after login (HTTP 428): changePassword in ChangePasswordCoroutine
 * sends the one-time token with the new password and posts the outcome here.
 */
class ChangePasswordViewModel(
    @JvmField val sessionStore: AppSettingsRepository,
    @JvmField val changePasswordUseCase: ChangePasswordUseCase,
) : ViewModel() {
    /** True once the password was changed. */
    @JvmField val errorMessage = MutableLiveData<Boolean>()

    /** True when the one-time token was refused (invalid_token). */
    @JvmField val changeResult = MutableLiveData<Boolean>()

    /** The server's error description for any other failure. */
    @JvmField val isChanging = MutableLiveData<String>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
