/*
 * Runs the create-share use case and routes the result. Success stores the data in deleteResult,
 * and "invalid_token" sets sharedUsers to true. Any other failure posts an Event to isLoading.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ShareViewModel.createShareContinuation(
    deviceId: String,
    targetEmail: String,
    scopeStr: String,
    label: String
) {
    val result = createShareUseCase.execute(deviceId, targetEmail, scopeStr, label)
    val error = ServiceResponse.jsonToErrorData(result.message)

    if (result.isSuccess) {
        deleteResult.value = result.data
        return
    }

    if (result.message == "invalid_token") {
        sharedUsers.value = true
        return
    }

    // A null or empty failure message posts nothing.
    if (result.message.isNullOrEmpty()) return

    isLoading.value = Event(error?.errorDescription ?: result.message)
}
