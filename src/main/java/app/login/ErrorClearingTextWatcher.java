/*
 * Clears an inline error on the login form as soon as the user edits a field, so a stale message
 * does not stay up while they type. A single class serves both fields, and index chooses which
 * layout it resets.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.LoginBaseBinding;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final int index;
    public final LoginBaseBinding binding;

    public ErrorClearingTextWatcher(LoginBaseBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int n, final int after) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Index 0 means the email field. Every other value, not only 1, falls through to the
        // password field, whose error text is replaced with an empty string.
        switch (index) {
            case 0:
                binding.emailLayout.setError("");
                break;
            default:
                binding.passwordLayout.setError("");
                break;
        }
    }
}
