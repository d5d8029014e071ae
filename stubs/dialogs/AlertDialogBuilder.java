// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name dialogs.AlertDialogBuilder; creates a
// dialogs.AlertDialog2.
package dialogs;

import android.content.Context;

/**
 * Narrows newDialog, create and show to AlertDialog2, the dialog type this builder makes.
 */
public class AlertDialogBuilder extends alert.AlertDialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected AlertDialog2 newDialog(Context context, int themeResId) {
        return new AlertDialog2(context, themeResId);
    }

    @Override
    public AlertDialog2 create() {
        return (AlertDialog2) super.create();
    }

    @Override
    public AlertDialog2 show() {
        return (AlertDialog2) super.show();
    }
}
