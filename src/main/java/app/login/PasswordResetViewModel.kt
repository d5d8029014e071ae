package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvavio.safieviewer.domain.model.PasswordResetResult
import com.pelvavio.safieviewer.domain.usecase.PasswordResetUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the reset mail for a forgotten password (resetPassword in PasswordResetCoroutine); the
 * screen replaces both LiveData when it is paused.
 */
class PasswordResetViewModel(
    @JvmField val passwordResetUseCase: PasswordResetUseCase,
) : ViewModel() {
    @JvmField var isResetting = MutableLiveData<PasswordResetResult>()

    @JvmField var resetResult = MutableLiveData<Boolean>()

    @JvmField val scope: CoroutineScope = viewModelScope
}
