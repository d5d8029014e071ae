package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DataEditFormBinding;

import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;

/**
 * The shipped build's merged TextWatcher lambdas under this name, chosen by kind. Kind 2: the
 * movie clip picker's timelapse rate, read as a number (0 when it is none) and shown checked;
 * kind 3: the clip name, whose length enables the create button up to the form's maxLength.
 * Other kinds belong to other screens and are not written here.
 */
public final class x2_2 implements TextWatcher {
    public final int kind;
    public final Object target;

    public x2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        switch (kind) {
            case 2: {
                DurationPickerFragment fragment = (DurationPickerFragment) target;
                int rate;
                try {
                    rate = Integer.parseInt(String.valueOf(text));
                } catch (NumberFormatException e) {
                    rate = 0;
                }
                fragment.playRate = rate;
                fragment.updateDisplay();
                return;
            }
            case 3: {
                DataEditFormBinding binding = (DataEditFormBinding) target;
                int length = text != null ? text.length() : 0;
                binding.createButton.setEnabled(length <= binding.maxLength);
                return;
            }
            default:
                throw new IllegalStateException("text watcher kind " + kind);
        }
    }
}
