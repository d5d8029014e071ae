/*
 * Submits a backup code along with token data and optional SSO data, and stores the use case
 * result in inputState.
 */
package app.login

internal suspend fun LoginBackupCodeViewModel.login(
    backupCode: String,
    tokenData: String,
    ssoAuthData: String?
) {
    inputState.value = loginUseCase.execute(backupCode, tokenData, ssoAuthData)
}
