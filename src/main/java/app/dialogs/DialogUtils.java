package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The app's one-button message dialog. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Shows messageId with one button, positiveId, whose click goes to listener (none when null). */
    public static void showDialog(Context context, int messageId, int positiveId, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(messageId).setPositiveButton(positiveId, listener).show();
    }
}
