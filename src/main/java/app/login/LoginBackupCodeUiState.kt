package app.login

/** The backup-code sign-in screen: a request is running, a dialog is up. */
data class LoginBackupCodeUiState(
    val isLoading: Boolean = false,
    val isShowDialog: Boolean = false,
)
