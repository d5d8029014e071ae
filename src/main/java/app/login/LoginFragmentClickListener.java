package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.LoginBaseBinding;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.EmailValidation;
import com.pelvavio.safieviewer.screen.top.LoginFragment;
import com.pelvavio.safieviewer.screen.top.PasswordForgottenFragment;

/**
 * The login screen's two clicks. Built (fragment, binding) it is the link to the forgotten-password
 * screen, which gets the typed address as its default_email. Built (binding, fragment) it is the
 * login button: a blank or malformed address and an empty password are shown on their fields
 * (ErrorClearingTextWatcher clears them again as the user types); otherwise the progress shows, the
 * button is disabled until the result arrives, and the view model signs in.
 */
public final class LoginFragmentClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final LoginBaseBinding binding;
    public final boolean loginButton;

    public LoginFragmentClickListener(LoginFragment fragment, LoginBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.loginButton = false;
    }

    public LoginFragmentClickListener(LoginBaseBinding binding, LoginFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
        this.loginButton = true;
    }

    @Override
    public final void onClick(View view) {
        String email = String.valueOf(binding.emailField.getText());
        if (!loginButton) {
            PasswordForgottenFragment next = new PasswordForgottenFragment();
            Bundle arguments = new Bundle();
            arguments.putString("default_email", email);
            next.setArguments(arguments);
            String tag = PasswordForgottenFragment.class.getSimpleName();
            FragmentManager manager = fragment.getParentFragmentManager();
            manager.beginTransaction().replace(R.id.layoutMain, next, tag).addToBackStack(tag).commit();
            return;
        }
        String password = String.valueOf(binding.passwordField.getText());
        boolean valid = true;
        if (email.trim().isEmpty()) {
            binding.emailLayout.setError(fragment.getString(R.string.alert_message_no_address));
            valid = false;
        } else {
            EmailValidation result = EmailValidation.Companion.validate(email);
            if (result instanceof EmailValidation.Error) {
                binding.emailLayout.setError(fragment.getString(((EmailValidation.Error) result).getTextId()));
                valid = false;
            }
        }
        if (password.isEmpty()) {
            binding.passwordLayout.setError(fragment.getString(R.string.alert_message_no_password));
            valid = false;
        }
        if (!valid) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.loginButton.setEnabled(false);
        fragment.getViewModel().loginWithPassword(email, password);
    }
}
