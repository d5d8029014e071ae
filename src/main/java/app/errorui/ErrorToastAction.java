/*
 * Shows an API error as a snackbar on rootView, which must be non-null. The message from result is
 * preferred; when it is null or empty, the string from messageResId is shown instead. A warning is
 * logged in that case whether or not a fallback id was given, so with neither message only the log
 * line appears.
 */
package app.errorui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.pelvavio.safieviewer.domain.model.ApiErrorResult;

import common.Checks;
import common.Extensions;

/**
 * Shows an error snack bar with the given [result] and/or the fallback [messageResId].
 */
public final class ErrorToastAction implements ViewAction {

    public final ApiErrorResult result;
    public final Integer messageResId;

    public ErrorToastAction(ApiErrorResult result, Integer messageResId) {
        this.result = result;
        this.messageResId = messageResId;
    }

    @Override
    public final void handle(Context context, View rootView) {
        Checks.checkNotNullParameter("context", context);
        // A null root view throws IllegalArgumentException, since the snackbar needs a view to
        // attach to.
        if (rootView == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // With TAG set to the simple class name this gives "ErrorToastAction#handle".
        String tag = TAG.concat("#handle");
        String message = result.getMessage(context);
        boolean isEmpty;
        if(message != null && message.length() != 0){
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            if (messageResId != null) {
                String messageString = context.getString(messageResId);
                Checks.checkNotNullExpressionValue("getString(...)", messageString);
                Extensions.showSnackbar(rootView, messageString);
            }
            // Logged even when the fallback message was shown.
            Log.w(tag, "message is empty");
        } else {
            Extensions.showSnackbar(rootView, message);
        }
    }

    public static final String TAG = ErrorToastAction.class.getSimpleName();
}
