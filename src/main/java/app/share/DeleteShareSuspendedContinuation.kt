/*
 * Cancels a suspended share. deleteSuspendedResult receives true on success or the error text on
 * failure, so it holds either a Boolean or a String. An "invalid_token" message sets sharedUsers
 * to true instead.
 */
package app.share

import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ShareViewModel.deleteShareSuspendedContinuation(
    deviceId: String,
    tokenStr: String
) {
    val result = deleteShareSuspendedUseCase.execute(deviceId, tokenStr)
    val error = ServiceResponse.jsonToErrorData(result.message)

    if (result.isSuccess) {
        // DeviceSettingsShareFragment reads true here as the cancelled invitation.
        deleteSuspendedResult.value = true
        return
    }

    if (result.message == "invalid_token") {
        sharedUsers.value = true
        return
    }

    deleteSuspendedResult.value = error?.errorDescription ?: result.message
}
