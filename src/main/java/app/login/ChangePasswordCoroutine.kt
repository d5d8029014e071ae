/*
 * Changes the password using the one-time access token from sessionStore. Success sets
 * errorMessage to true, and a message of exactly "invalid_token" sets changeResult to true.
 */
package app.login

import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ChangePasswordViewModel.changePassword(
    oldPassword: String,
    newPassword: String,
    newPasswordConfirm: String?
) {

    val token = sessionStore.encryptedPreference.onetimeAccessToken

    val result =
        changePasswordUseCase.execute(token, oldPassword, newPassword, newPasswordConfirm)
    if (result.isSuccess) {
        errorMessage.value = true
    } else if ("invalid_token" == result.message) {
        changeResult.value = true
    } else {
        // For any other failure, isChanging receives the parsed error description, or an empty
        // string when no error data is parsed.
        val errorData = ServiceResponse.jsonToErrorData(result.message)
        isChanging.value = errorData?.errorDescription ?: ""
    }
}
