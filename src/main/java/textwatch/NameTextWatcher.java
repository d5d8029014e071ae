package textwatch;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The rename dialog's name field watcher (kind 1, the one the movie-clip rename dialog builds): the
 * dialog's positive button is enabled only while the name, trimmed, is not empty. The owner is the
 * dialog fragment that built it.
 */
public final class NameTextWatcher implements TextWatcher {
    public final AlertDialog dialog;
    public final int kind;
    public final Object owner;

    public NameTextWatcher(AlertDialog dialog, int kind, Object owner) {
        this.dialog = dialog;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Button button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setEnabled(s != null && s.toString().trim().length() != 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
