// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name app.alert.AlertDialogBuilder (params typed
// AlertParams).
package app.alert;

import android.content.Context;

public class AlertDialogBuilder extends alert.AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this(context, 0, new AlertParams());
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this(context, themeResId, new AlertParams());
    }

    private AlertDialogBuilder(Context context, int themeResId, AlertParams params) {
        super(context, themeResId, params);
        this.params = params;
    }
}
