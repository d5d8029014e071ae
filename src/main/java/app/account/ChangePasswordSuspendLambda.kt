/*
 * Submits the password change with the stored access token, then posts the use case's outcome to
 * one of the view model's three event streams.
 */
package app.account

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.Optional

suspend fun ChangePasswordViewModel.changePassword(
    currentPassword:String
    ,newPassword:String
    ,confirmPassword:String
){
    val result = changePasswordUseCase.execute(
        accountStore.getAccessToken(),
        currentPassword,
        newPassword,
        confirmPassword
    )
    result.let {
        if (it.isSuccess) {
            loadingState.i(Event(Optional()))
        } else {
            // A failure is matched on the exact message text; any other message is sent on as the
            // error event's payload.
            if (it.message == "invalid_token")
                successEvent.i(Event(Optional()))
            else
                errorEvent.i(Event(it.message))
        }
    }
}
