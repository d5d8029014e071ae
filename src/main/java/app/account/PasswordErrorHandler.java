/*
 * Handles error events from the change password screen. It re-enables the update button and hides
 * the progress indicator first, then, if the event still has content, parses it as JSON error data
 * and shows an alert dialog. A description that MfaSettingsHelper maps to an ErrorMessageKind
 * shows that kind's message resource; otherwise the dialog uses the error as title and the
 * description, plus the first reason when present, as message. Null events reset nothing; null
 * content or a missing description only reset the views.
 */
package app.account;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment;

import app.binding.ChangePasswordBinding;

import app.auth3.MfaSettingsHelper;

import app.support.ErrorMessageKind;

import dialog.AlertDialogBuilder;

import common.Checks;

import lambdas.Lambda;

import functions.Function1;

import stdlib.Unit;

public final class PasswordErrorHandler extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;
    public final Context context;

    public PasswordErrorHandler(ChangePasswordFragment fragment, Context context) {
        // The 1 passed up is the lambda's arity, matching the single argument of invoke.
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        if(event != null){
            Event errorEvent = (Event)event;
            ChangePasswordFragment fragment = this.fragment;
            ChangePasswordBinding binding = fragment.binding;
            // The binding is read from the fragment and checked each time; a null binding throws
            // here before any view is touched.
            Checks.checkNotNull(binding);
            binding.btnUpdatePassword.setEnabled(true);
            binding = fragment.binding;
            Checks.checkNotNull(binding);
            // 8 is View.GONE, so the progress indicator is hidden and takes no space.
            binding.progressUpdatePassword.setVisibility(8);
            // When this is null, nothing more is shown; the button and progress reset above still
            // take effect.
            String jsonContent = (String)errorEvent.getContentIfNotHandled();
            if(jsonContent != null){
                ErrorData errorData = ServiceResponse.Companion.jsonToErrorData(jsonContent);
                // Error data without a description shows no dialog.
                if(errorData != null && errorData.getErrorDescription() != null){
                    ErrorMessageKind errorCode = MfaSettingsHelper.fromValue(errorData.getErrorDescription());
                    // A known error kind gets its localized message with no title.
                    if(errorCode != null) {
                        int messageResId = errorCode.messageResId;
                        AlertDialogBuilder dialog = new AlertDialogBuilder(this.context);
                        dialog.setMessage(messageResId);
                        dialog.setPositiveButton(R.string.common_ok, null);
                        dialog.show();
                    } else {
                        AlertDialogBuilder errorDialog;
                        ErrorData.Reason[] reasons = errorData.getReasons();
                        // Only the first reason is shown; a null or empty array falls back to the
                        // description alone.
                        if(reasons != null && reasons.length != 0){
                            errorDialog = new AlertDialogBuilder(this.context);
                            // The description and reason are joined by a line break: "Invalid"
                            // and "too short" appear on two lines.
                            CharSequence messageText = errorData.getErrorDescription() + "\n" + errorData.getReasons()[0].getReason();
                            errorDialog.setTitle(errorData.getError()).setMessage(messageText).setPositiveButton(R.string.common_ok, null).show();
                        }else{
                            errorDialog = new AlertDialogBuilder(this.context);
                            errorDialog.setTitle(errorData.getError()).setMessage(errorData.getErrorDescription()).setPositiveButton(R.string.common_ok, null).show();
                        }
                    }
                }
            }
        }

        // Every path returns Unit.INSTANCE as the Function1 result.
        return Unit.INSTANCE;
    }
}
