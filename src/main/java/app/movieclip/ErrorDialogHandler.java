/*
 * Shows an error message to the user in an alert with a single OK button. The error text arrives
 * as a string. If it equals the localized offline message, that text is shown as it is. Otherwise
 * the string is parsed as JSON error data, its description is matched to an ErrorCode, and that
 * code's message resource is shown instead.
 */
package app.movieclip;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.auth3.MfaSettingsHelper;
import app.support.ErrorCode;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

import core.Unit;

import dialog.AlertDialogBuilder;

import functions.Function1;

import lambda.Lambda;

import runtime.Intrinsics;

public final class ErrorDialogHandler extends Lambda implements Function1 {
    public final Context context;
    public final MovieClipListFragment fragment;

    public ErrorDialogHandler(MovieClipListFragment movieClipListFragment, Context context) {
        super(1);
        this.fragment = movieClipListFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Fragment fragment = this.fragment;
        // The comparison is against the localized resource string, so only an exact match with the
        // current locale's offline text takes the direct branch.
        if (Intrinsics.areEqual(str, fragment.getString(R.string.internet_connection_offline))) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.context);
            alertDialogBuilder.params.message = str;
            alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
        } else {
            // A null string fails here, before any JSON parsing is attempted.
            Intrinsics.checkNotNull(str);
            ErrorData errorData = ServiceResponse.Companion.jsonToErrorData(str);
            MfaSettingsHelper errorCodeCompanion = ErrorCode.Companion;
            // If parsing yields no error data, a null description is passed on to the pattern
            // lookup.
            String errorDescription = errorData != null ? errorData.getErrorDescription() : null;
            errorCodeCompanion.getClass();
            ErrorCode errorCode = MfaSettingsHelper.fromPattern(errorDescription);
            AlertDialogBuilder errorDialogBuilder = new AlertDialogBuilder(this.context);
            String message = fragment.getString(errorCode.messageResId);
            errorDialogBuilder.params.message = message;
            errorDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
        }
        return Unit.INSTANCE;
    }
}
