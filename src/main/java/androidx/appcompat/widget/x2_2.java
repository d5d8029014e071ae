package androidx.appcompat.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

/**
 * Text watchers of several screens, merged into one class under the shipped name; kind selects
 * the body, which runs once the text has changed. Kind 6: the snapshot rename dialog allows its
 * positive button only while a name is entered. Kind 7: the snapshot filter's name field becomes
 * the filter's name and the filter goes to the view model.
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
            case 6:
                ((AlertDialog) this.target).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(s != null && s.length() > 0);
                return;
            case 7: {
                SnapShotSearchFilterFragment fragment = (SnapShotSearchFilterFragment) this.target;
                fragment.filterData().setName(String.valueOf(s));
                fragment.viewModel().applyFilter(fragment.filterData());
                return;
            }
            default:
                return;
        }
    }
}
