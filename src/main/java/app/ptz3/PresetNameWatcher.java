/*
 * Enables the alert dialog's positive button only while the edited text, trimmed of surrounding
 * whitespace, is non-empty; the work happens in afterTextChanged, and the other two TextWatcher
 * callbacks are empty.
 */
package app.ptz3;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;

/**
 * 프리셋 이름 입력 TextWatcher. 앞뒤 공백을 뺀 입력이 비어 있으면 확인 버튼을 비활성화합니다.
 */
public final class PresetNameWatcher implements TextWatcher {
    public final int kind;
    public final AlertDialog dialog;

    public PresetNameWatcher(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean enabled = true;
        // Both branches run the same check, so the kind value does not change the outcome.
        switch (kind) {
            case 0:
                {
                    View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    CharSequence trimmed;
                    // A null Editable or one of only blanks, such as three spaces trimmed to
                    // length 0, disables the button; any visible character enables it again.
                    if (s == null || (trimmed = StringsKt.trim(s)) == null || trimmed.length() == 0) {
                        enabled = false;
                    }
                    button.setEnabled(enabled);
                    return;
                }
            default:
                {
                    View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    CharSequence trimmed;
                    if (s == null || (trimmed = StringsKt.trim(s)) == null || trimmed.length() == 0) {
                        enabled = false;
                    }
                    button.setEnabled(enabled);
                    return;
                }
        }
    }

    /**
     * Nothing to do here; the check needs only the final text.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
