/*
 * Shows a one-button alert for an API error. When result has no description type and a fallback id
 * is given, the fallback string is used outright; otherwise result.getMessage(context) is used,
 * with the fallback only if that returns null. With no message at all, no dialog appears, and
 * rootView is never used.
 */
package app.errorui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.ApiErrorResult;

import common.Checks;

/**
 * Shows an error dialog with the given [result] and/or fallback [messageResId].
 */
public final class ErrorDialogAction implements ViewAction {

    public final ApiErrorResult result;
    public final Integer messageResId;

    public ErrorDialogAction(ApiErrorResult result, Integer messageResId) {
        // result must be non-null; the check reports it under the name "error".
        Checks.checkNotNullParameter("error", result);
        this.result = result;
        this.messageResId = messageResId;
    }

    @Override
    public final void handle(Context context, View rootView) {
        Checks.checkNotNullParameter("context", context);
        CharSequence message;
        // Example: descriptionType null and messageResId set gives the fallback; descriptionType
        // null and messageResId null tries getMessage instead.
        if (result.getDescriptionType() == null && messageResId != null) {
            message = context.getString(messageResId);
        } else {
            message = result.getMessage(context);
            if (message == null && messageResId != null) {
                message = context.getString(messageResId);
            }
        }
        
        if (message != null) {
            new AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok, null)
            .show();
        }
    }

}
