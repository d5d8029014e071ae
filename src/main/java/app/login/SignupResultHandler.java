/*
 * Maps a SignupResult to one AlertDialog whose single OK button only closes it: OK gets its
 * completion text and a dismiss listener, each listed failure its own message (NETWORK_ERROR also
 * a title), and any failure then unlocks the form's three fields, its check box and its save
 * button.
 */
package app.login;

import android.app.AlertDialog;

import app.binding.SettingsFormBaseBinding;
import app.camera.CameraDialogDismissListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.SignupResult;
import com.pelvavio.safieviewer.screen.top.SignupFragment;

import jk.Function1;
import kotlin.Unit;

/**
 * The sign-up screen's result: OK says the account was made and closing the dialog returns to the
 * login screen; an error shows its message and gives the form back; CANCELLED shows nothing.
 */
public final class SignupResultHandler implements Function1<SignupResult, Unit> {
    public final SignupFragment fragment;
    public final SettingsFormBaseBinding binding;

    public SignupResultHandler(SignupFragment fragment, SettingsFormBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(SignupResult result) {
        // null counts as CANCELLED, so a cleared value raises no dialog.
        if (result == null || result == SignupResult.CANCELLED) {
            return Unit.INSTANCE;
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext()).setPositiveButton(R.string.common_ok, null);
        switch (result) {
            case OK:
                builder.setMessage(R.string.signup_completed_message).setOnDismissListener(new CameraDialogDismissListener(7, fragment)).show();
                // Returns before the unlock steps, so the form stays disabled while the dismiss
                // listener moves on.
                return Unit.INSTANCE;
            case USER_ALREADY_EXIST:
                builder.setMessage(R.string.signup_user_already_exist_message);
                break;
            case INAPPROPRIATE_PASSWORD:
                builder.setMessage(R.string.signup_inappropriate_password_message);
                break;
            case NETWORK_ERROR:
                builder.setTitle(R.string.alert_title_network_error).setMessage(R.string.alert_message_network_disconnection);
                break;
            case INTERNAL_SERVER_ERROR:
                builder.setMessage(R.string.alert_message_internal_server_error);
                break;
            // Any result not listed above gets the generic failure text.
            default:
                builder.setMessage(R.string.signup_failure_message);
                break;
        }
        builder.show();
        // Every failure branch reaches here, handing the form back for correction and another try.
        binding.addressLayout.setEnabled(true);
        binding.portLayout.setEnabled(true);
        binding.nameLayout.setEnabled(true);
        binding.enabledCheck.setEnabled(true);
        binding.saveButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
