/*
 * Requests a share-level change and routes the result into view-model state: success stores the
 * message in permissionUpdates, an "invalid_token" message sets sharedUsers true, and other
 * failures post an error Event.
 */
package app.share

import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.ServiceResponse

suspend fun ShareViewModel.modifyShare(deviceId: String, shareLevel: Int, sharedUserId: String) {
    val rsp = this.setShareModifyUseCase.execute(deviceId, shareLevel, sharedUserId) as DataAccessResult.OperationResult
    var errorData: ErrorData? =
        ServiceResponse.jsonToErrorData(rsp.message)
    if (rsp.isSuccess) {
        this.permissionUpdates.value = rsp.message
    } else if (rsp.message == "invalid_token") {
        this.sharedUsers.value = true
    } else {
        // Prefers the parsed errorDescription and falls back to the raw message.
        this.isLoading.value = Event(errorData?.errorDescription ?: rsp.message)
    }
}
