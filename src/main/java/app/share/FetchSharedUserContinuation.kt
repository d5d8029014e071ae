/*
 * Fetches shared users, passing force straight to the use case. Success fills permissions, and
 * "invalid_token" sets sharedUsers to true. Other failures write plain text to errorMessage, not
 * wrapped in an Event.
 */
package app.share

import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ShareViewModel.fetchSharedUserContinuation(
    userIdStr: String,
    force: Boolean
) {
    val result = fetchSharedUserUseCase.execute(userIdStr, force)
    val error = ServiceResponse.jsonToErrorData(result.message)

    if (result.isSuccess) {
        permissions.value = result.data
        return
    }

    if (result.message == "invalid_token") {
        sharedUsers.value = true
        return
    }

    errorMessage.value = error?.errorDescription ?: result.message
}
