/*
 * Fetches share permissions for input. Success places the data in modifyResult, and
 * "invalid_token" sets sharedUsers to true. Any other failure posts an Event to isLoading with the
 * parsed description, or the raw message if none is found.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ShareViewModel.fetchSharePermissionContinuation(
    input: String
) {
    val result = fetchSharePermissionUseCase.execute(input)
    val error = ServiceResponse.jsonToErrorData(result.message)

    if (result.isSuccess) {
        modifyResult.value = result.data
        return
    }

    if (result.message == "invalid_token") {
        sharedUsers.value = true
        return
    }

    isLoading.value = Event(error?.errorDescription ?: result.message)
}
