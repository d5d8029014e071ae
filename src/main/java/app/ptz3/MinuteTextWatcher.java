/*
 * Reacts to edits of the home-return minutes field by enabling or disabling the set-home button.
 * The result depends only on whether the text parses as an int inside
 * PTZSettingDialogFragment.minuteRange, and the two callbacks before it are empty.
 */
package app.ptz3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.screen.camera.toolbox.ptz.PTZSettingDialogFragment;

import app.binding.DialogPtzPresetSettingBinding;

/**
 * Watches the home-return minutes of the PTZ settings dialog: the set button is enabled only while
 * the text is a whole number within PTZSettingDialogFragment.minuteRange (5 to 1440).
 */
public final class MinuteTextWatcher implements TextWatcher {
    public final Fragment fragment;
    public final int kind;
    public final DialogPtzPresetSettingBinding binding;

    public MinuteTextWatcher(Fragment fragment, int kind, DialogPtzPresetSettingBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Starts false, so a null Editable leaves the button disabled.
        boolean valid = false;
        if (s != null) {
            try {
                // Empty text, a space (" 12") or a number past int range throws, which disables
                // the button rather than failing.
                int minutes = Integer.parseInt(s.toString());
                valid = PTZSettingDialogFragment.minuteRange.contains(minutes);
            } catch (NumberFormatException e) {
                valid = false;
            }
        }
        binding.setHomeButton.setEnabled(valid);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
