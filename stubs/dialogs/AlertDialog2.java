// Stand-in for androidx.appcompat.app.AlertDialog under the name dialogs.AlertDialog2 (created by dialogs.AlertDialogBuilder).
package dialogs;

import android.content.Context;

public class AlertDialog2 extends alert.AlertDialog2 {
    public AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
