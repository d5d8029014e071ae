// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under the shipped name util.DialogUtils (format), with the app's own
// alert helper (showAlertDialog) merged into the same name by the shipped build.
package util;

public final class DialogUtils {
    private DialogUtils() {
    }

    /** Intrinsics.stringPlus: first followed by String.valueOf(second). */
    public static String format(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    /** An alert with a message and one button; listener (may be null) gets the button click. */
    public static void showAlertDialog(android.content.Context context, int messageRes, int buttonRes,
            android.content.DialogInterface.OnClickListener listener) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(buttonRes, listener)
                .show();
    }
}
