// Stand-in for androidx.appcompat.app.AlertDialog under its shipped name g.l_2: the dialog g.k_2 creates.
package g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class l_2 extends AlertDialog {
    public l_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
