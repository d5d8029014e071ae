// Stand-in for androidx.appcompat.app.AlertDialog under the name alert.AlertDialog2 (created by alert.AlertDialogBuilder).
package alert;

import android.content.Context;

public class AlertDialog2 extends g.l_2 {
    public AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
