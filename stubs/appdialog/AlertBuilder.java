// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name appdialog.AlertBuilder (an alert.AlertDialogBuilder).
package appdialog;

import android.content.Context;

public class AlertBuilder extends alert.AlertDialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }

    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
