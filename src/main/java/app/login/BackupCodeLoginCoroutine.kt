/*
 * Runs a backup-code login for LoginViewModel and turns the returned LoginResult into view-model
 * state. It sets isLoading in uiState, reads the user name and password from savedState, and calls
 * loginUseCase.executeByBackupCode. Depending on the result, it either posts an Event to
 * loginResult, signupResult or errorMessage, or it sets isShowDialog and places a
 * LoginBackupCodeDialogState in dialogState. That dialog's onDismiss is a ResetStateAction built
 * with a different number for each case.
 */
package app.login

import app.dialog.LoginDialogType
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional
import com.pelvavio.safieviewer.domain.model.LoginResult
import com.pelvavio.safieviewer.R
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.loginWithBackupCode(backupCode: String) {
    uiState.update { it.copy(isLoading = true) }

    // A missing key falls back to an empty string, so the use case is still called with the backup
    // code when savedState lacks credentials.
    val userName = savedState.get<String>("ARG_USER_NAME") ?: ""
    val password = savedState.get<String>("ARG_PASSWORD") ?: ""

    // The call suspends until the use case returns, and uiState keeps isLoading true for that
    // whole time.
    val result = loginUseCase.executeByBackupCode(userName, password, backupCode)

    when (result) {
        LoginResult.OK -> {
            loginResult.value = Event(Optional())
        }

        LoginResult.USER_INFO_PRECONDITION -> {
            signupResult.value = Event(Optional())
        }

        LoginResult.TOKEN_INFO_ACQUISITION_FAILED -> {
            // Each dialog branch first sets isShowDialog and then publishes the dialog
            // description. Every dialog here has only an OK button, since negativeBtnResId is null
            // in each case.
            uiState.update { it.copy(isShowDialog = true) }
            dialogState.value = LoginBackupCodeDialogState(
                titleResId = null,
                messageResId = R.string.alert_message_login_failure,
                positiveBtnResId = R.string.common_ok,
                negativeBtnResId = null,
                dialogType = LoginDialogType.TOKEN_INFO_ACQUISITION_FAILED,
                onDismiss = ResetStateAction(this, 3)
            )
        }

        // These three results share one dialog: it has the same message as the token failure but
        // LOGIN_FAILURE as its type and 4 as its reset number.
        LoginResult.AUTH_FAILED, LoginResult.UNKNOWN_ERROR,
        LoginResult.USER_INFO_ERROR -> {
            uiState.update { it.copy(isShowDialog = true) }
            dialogState.value = LoginBackupCodeDialogState(
                null,
                R.string.alert_message_login_failure,
                R.string.common_ok,
                null,
                LoginDialogType.LOGIN_FAILURE,
                ResetStateAction(this, 4)
            )
        }

        // Only FORBIDDEN shows the backup-code-specific error message.
        LoginResult.FORBIDDEN -> {
            uiState.update { it.copy(isShowDialog = true) }
            dialogState.value = LoginBackupCodeDialogState(
                null,
                R.string.login_backup_code_error,
                R.string.common_ok,
                null,
                LoginDialogType.BACKUP_CODE_ERROR,
                ResetStateAction(this, 0)
            )
        }

        // The network case is the only one that supplies a title; every other dialog passes null
        // for titleResId.
        LoginResult.NETWORK_ERROR -> {
            uiState.update { it.copy(isShowDialog = true) }
            dialogState.value = LoginBackupCodeDialogState(
                R.string.alert_title_network_error,
                R.string.alert_message_network_disconnection,
                R.string.common_ok,
                null,
                LoginDialogType.NETWORK_ERROR,
                ResetStateAction(this, 1)
            )
        }

        LoginResult.INVALID_CLIENT_IP -> {
            uiState.update { it.copy(isShowDialog = true) }
            dialogState.value = LoginBackupCodeDialogState(
                null,
                R.string.alert_message_invalid_client_ip,
                R.string.common_ok,
                null,
                LoginDialogType.INVALID_CLIENT_IP,
                ResetStateAction(this, 2)
            )
        }

        // MFA_REQUIRED opens no dialog and only posts an Event to errorMessage.
        LoginResult.MFA_REQUIRED -> {
            errorMessage.value = Event(Optional())
        }

        else -> {}
    }

    // No branch returns early, so loading is cleared after every listed result and also after the
    // empty else branch.
    uiState.update { it.copy(isLoading = false) }
}
