// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name dialog.AlertDialogBuilder (an alert.AlertDialogBuilder).
package dialog;

import android.content.Context;

public class AlertDialogBuilder extends alert.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
