package app.dialog

/** Which failure a sign-in dialog reports. */
enum class LoginDialogType {
    TOKEN_INFO_ACQUISITION_FAILED,
    LOGIN_FAILURE,
    BACKUP_CODE_ERROR,
    NETWORK_ERROR,
    INVALID_CLIENT_IP,
}
