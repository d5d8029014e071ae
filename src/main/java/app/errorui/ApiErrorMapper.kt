package app.errorui

import com.pelvavio.safieviewer.domain.model.ApiErrorResult

/**
 * Turns an API error into what the screen does about it: an invalid token clears the session and
 * restarts the app, any other error is shown in a dialog.
 */
object ApiErrorMapper {
    @JvmStatic
    fun toViewAction(apiErrorResult: ApiErrorResult): ViewAction =
        if (apiErrorResult.isInvalidTokenError()) {
            LazyDismissAction(apiErrorResult)
        } else {
            ErrorDialogAction(apiErrorResult, null)
        }
}
