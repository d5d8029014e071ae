package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.usecase.LoginUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sign-in with a backup code (loginWithBackupCode in BackupCodeLoginCoroutine): the user name and
 * password come from the screen's saved arguments, the outcome goes to one of the events below or
 * to a failure dialog.
 */
class LoginViewModel(
    @JvmField val savedState: SavedStateHandle,
    @JvmField val loginUseCase: LoginUseCase,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(LoginBackupCodeUiState())

    @JvmField val dialogState = MutableStateFlow<LoginBackupCodeDialogState?>(null)

    /** Signed in. */
    @JvmField val loginResult = MutableLiveData<Event<Optional>>()

    /** Signed in (the backup-code screen treats it as loginResult). */
    @JvmField val backupCodeEvent = MutableLiveData<Event<Optional>>()

    /** The account must set a new password first (HTTP 428). */
    @JvmField val signupResult = MutableLiveData<Event<Optional>>()

    /** A one-time password is required: the screen moves to the OTP input. */
    @JvmField val errorMessage = MutableLiveData<Event<Optional>>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
