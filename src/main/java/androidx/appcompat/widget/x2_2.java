package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.InputDialogBinding;

/**
 * Text watchers of several screens, merged into one class under the shipped name; kind selects the
 * body, which runs once the text has changed. Kind 4: the add-tag dialog allows its add button only
 * while a name is entered.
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
            case 4:
                ((InputDialogBinding) this.target).actionButton.setEnabled(s != null && s.length() > 0);
                return;
            default:
                throw new IllegalStateException("x2_2 kind " + this.kind);
        }
    }
}
