/*
 * Requests a password reset for an email. SESSION_TIMEOUT sets resetResult to true, and any other
 * result is stored in isResetting.
 */
package app.login

import com.pelvavio.safieviewer.domain.model.PasswordResetResult

internal suspend fun PasswordResetViewModel.resetPassword(email: String) {

    val result = passwordResetUseCase.execute(email)

    if (result == PasswordResetResult.SESSION_TIMEOUT) {
        resetResult.value = true
    } else {
        isResetting.value = result
    }
}
