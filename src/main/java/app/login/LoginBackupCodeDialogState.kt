package app.login

import app.dialog.LoginDialogType

/** A failure dialog of the backup-code sign-in: its texts, its kind, and what dismissing it does. */
data class LoginBackupCodeDialogState(
    val titleResId: Int?,
    val messageResId: Int,
    val positiveBtnResId: Int,
    val negativeBtnResId: Int?,
    val dialogType: LoginDialogType,
    val onDismiss: () -> Unit,
)
