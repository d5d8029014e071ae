package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.DataEditFormBinding;
import app.binding.InputDialogBinding;
import app.binding.InputFormBinding;
import app.binding.InputFormBinding2;
import app.binding.PasswordForgottenBindingBase;
import app.binding.UserInputFormBinding;

import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera_list.CameraFilterFragment;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;
import com.pelvavio.safieviewer.screen.top.PasswordResettingFragment;

/**
 * Text watchers of several screens, merged into one class under the shipped name; kind selects
 * the body, which runs once the text has changed. Kind 2: the movie clip picker's timelapse rate,
 * read as a number (0 when it is none) and shown; kind 3: the clip name, whose length enables the
 * create button up to the form's maxLength. Kind 4: the add-tag dialog allows its add button
 * only while a name is entered. Kind 5: the camera filter's search word searches
 * again and refreshes the suggestions. Kind 6: the snapshot rename dialog allows its
 * positive button only while a name is entered. Kind 7: the snapshot filter's name field becomes
 * the filter's name and the filter goes to the view model. Kinds 9 and 10: the SSO domain and the
 * forgotten-password address allow their button only while not blank. Kinds 11 and 12: the reset
 * form's new and confirm fields clear their error. Kind 13: the MFA password clears its error.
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
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 2: {
                DurationPickerFragment fragment = (DurationPickerFragment) this.target;
                int rate;
                try {
                    rate = Integer.parseInt(String.valueOf(s));
                } catch (NumberFormatException e) {
                    rate = 0;
                }
                fragment.playRate = rate;
                fragment.updateDisplay();
                return;
            }
            case 3: {
                DataEditFormBinding binding = (DataEditFormBinding) this.target;
                int length = s != null ? s.length() : 0;
                binding.createButton.setEnabled(length <= binding.maxLength);
                return;
            }
            case 4:
                ((InputDialogBinding) this.target).actionButton.setEnabled(s != null && s.length() > 0);
                return;
            case 5:
                ((CameraFilterFragment) this.target).updateSuggestions(false);
                return;
            case 6:
                ((AlertDialog) this.target).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(s != null && s.length() > 0);
                return;
            case 7: {
                SnapShotSearchFilterFragment fragment = (SnapShotSearchFilterFragment) this.target;
                fragment.filterData().setName(String.valueOf(s));
                fragment.viewModel().applyFilter(fragment.filterData());
                return;
            }
            case 9:
                ((InputFormBinding) this.target).submitButton.setEnabled(!String.valueOf(s).trim().isEmpty());
                return;
            case 10:
                ((PasswordForgottenBindingBase) this.target).resetButton.setEnabled(!String.valueOf(s).trim().isEmpty());
                return;
            case 11:
                ((UserInputFormBinding) this.target).secondInputLayout.setError("");
                return;
            case 12: {
                UserInputFormBinding binding = ((PasswordResettingFragment) this.target).binding;
                if (binding != null) {
                    binding.firstInputLayout.setError("");
                }
                return;
            }
            case 13:
                ((InputFormBinding2) this.target).inputLayout.setError("");
                return;
            default:
                return;
        }
    }
}
