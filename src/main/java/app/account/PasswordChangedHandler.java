/*
 * Handles the change-password screen's result event. An event not yet handled puts the form back
 * to its idle state and shows a confirmation dialog, and closing that dialog finishes the host
 * activity.
 */
package app.account;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment;

import lambdas.Lambda;
import kotlin.Unit;

/** The change-password screen's success (loadingState): the form resets, a dialog says so, and closing it leaves the screen. */
public final class PasswordChangedHandler extends Lambda implements functions.Function1 {
    public final ChangePasswordFragment fragment;

    public PasswordChangedHandler(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // A null event, or one whose content was already taken, returns at once, so the same event
        // delivered again shows no second dialog.
        if (event == null || ((Event) event).getContentIfNotHandled() == null) {
            return Unit.INSTANCE;
        }
        fragment.binding.btnUpdatePassword.setEnabled(true);
        // 8 is View.GONE.
        fragment.binding.progressUpdatePassword.setVisibility(8);
        Activity activity = fragment.requireActivity();
        // The dismiss listener finishes the activity, so OK, back or an outside tap all leave the
        // screen.
        new AlertDialog.Builder(activity).setMessage(R.string.account_settings_password_changed)
                .setPositiveButton(R.string.common_ok, null).setOnDismissListener(dialog -> activity.finish()).show();
        return Unit.INSTANCE;
    }
}
