/*
 * Connects a change password form field to the fragment's validation. In mode 0 only
 * afterTextChanged acts, re-running validatePasswordMatch and updateButtonEnabled on the fragment.
 * In any other mode only onTextChanged acts, setting three checkable indicators from the new text
 * (length, allowed characters, letter and digit) before running the same two fragment checks.
 * beforeTextChanged does nothing in any mode.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvavio.safieviewer.screen.user_settings.password.ChangePasswordFragment;

import app.binding.ChangePasswordBinding;

import common.Checks;

import java.util.regex.Pattern;

/**
 * Text watcher for the change password form.
 * Mode 0 revalidates the form after a change; other modes also update the password rule checks.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final int mode;
    public final ChangePasswordFragment fragment;

    /**
     * mode is stored as given; only 0 is treated specially.
     */
    public PasswordTextWatcher(ChangePasswordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence newPassword, int start, int before, int count) {
        switch(mode){
            case 0: return;

            default:
                CharSequence password = newPassword;
                // A null text skips every update, including the fragment checks.
                if (password != null) {
                    ChangePasswordFragment fragment = this.fragment;
                    ChangePasswordBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    boolean isGreaterThanMin;
                    boolean isGreaterThanMax;
                    // Length rule is 8 to 32 characters inclusive: 7 fails, 8 and 32 pass, 33
                    // fails. isGreaterThanMax is true when the length is at most 32.
                    if(8 <= password.length()){
                        isGreaterThanMin = true;
                    } else {
                        isGreaterThanMin = false;
                    }

                    if(password.length() < 33){
                        isGreaterThanMax = true;
                    } else {
                        isGreaterThanMax = false;
                    }

                    binding.checkCharacterLimit.setChecked(isGreaterThanMin && isGreaterThanMax);
                    binding = fragment.binding;
                    Checks.checkNotNull(binding);

                    // Compiled on each text change; the whole text must be one or more ASCII
                    // letters, digits or the listed symbols, so "abc def" fails because space is
                    // not in the class.
                    Pattern allowedChars = Pattern.compile("^[a-zA-Z0-9\"`'\u02dc~!@#$%^&*()_+\\-={}\\[\\]\u00a5,\\\\|:;<>.?/]+$");
                    Checks.checkNotNullExpressionValue("compile(pattern)", allowedChars);

                    binding.checkHalfAlphanumericAndSymbol.setChecked(allowedChars.matcher(password).matches());
                    binding = fragment.binding;
                    Checks.checkNotNull(binding);

                    // The lookaheads require at least one ASCII letter and one digit anywhere:
                    // "pass1" passes, "password" and "12345678" fail.
                    Pattern letterAndDigit = Pattern.compile("^(?=.*[a-zA-Z])(?=.*?[0-9]).*$");
                    Checks.checkNotNullExpressionValue("compile(pattern)", letterAndDigit);

                    binding.checkIncludeAlphanumericAndNumeric.setChecked(letterAndDigit.matcher(password).matches());
                    // Both fragment checks run only after all three indicators have been updated.
                    ChangePasswordFragment.validatePasswordMatch(fragment);
                    ChangePasswordFragment.updateButtonEnabled(fragment);
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch(mode){
            case 0:
                // Mode 0 acts after the edit has been applied to the Editable rather than during
                // it.
                ChangePasswordFragment fragment = this.fragment;
                ChangePasswordFragment.validatePasswordMatch(fragment);
                ChangePasswordFragment.updateButtonEnabled(fragment);
                return;

            default:
        }
        return;
    }

}
