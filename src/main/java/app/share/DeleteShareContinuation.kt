/*
 * Runs the delete-share use case. Success stores the data in shareListUpdates, and "invalid_token"
 * sets sharedUsers to true. Every other failure posts an Event to isLoading, even one whose
 * message is empty, unlike createShareContinuation.
 */
package app.share

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.ServiceResponse

internal suspend fun ShareViewModel.deleteShareContinuation(
    shareUserId: String,
    shareToken: Int
) {
    val result = deleteShareUseCase.execute(shareUserId, shareToken)
    val error = ServiceResponse.jsonToErrorData(result.message)

    if (result.isSuccess) {
        shareListUpdates.value = result.data
        return
    }

    if (result.message == "invalid_token") {
        sharedUsers.value = true
        return
    }

    isLoading.value = Event(error?.errorDescription ?: result.message)
}
