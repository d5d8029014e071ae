package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.SettingsFormBaseBinding;

/**
 * The sign-up form's fields clear their error as soon as their text changes. Index 0 is the e-mail
 * field, 1 the password and any other value the confirmation.
 */
public final class ErrorClearingWatcher implements TextWatcher {
    public final int index;
    public final SettingsFormBaseBinding binding;

    public ErrorClearingWatcher(SettingsFormBaseBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                binding.addressLayout.setError("");
                break;
            case 1:
                binding.portLayout.setError("");
                break;
            default:
                binding.nameLayout.setError("");
                break;
        }
    }
}
