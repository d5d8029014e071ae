// Stand-in for androidx.appcompat.app.AlertController.AlertParams under the name alert.DialogParams: the builder
// params the app writes directly (message, cancelable, list items and their click listener).
package alert;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
}
