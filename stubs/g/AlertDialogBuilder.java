// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name g.AlertDialogBuilder (the same class as
// g.k_2).
package g;

import android.content.Context;

public class AlertDialogBuilder extends k_2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
