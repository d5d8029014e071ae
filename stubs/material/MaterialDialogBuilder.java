// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the name
// material.MaterialDialogBuilder. The app uses it as its alert.AlertDialogBuilder, so it is one: an AlertDialog
// builder in the theme's materialAlertDialogTheme (as MaterialAlertDialogBuilder picks it; the Material background
// shape it adds is left out).
package material;

import android.content.Context;
import android.util.TypedValue;

public class MaterialDialogBuilder extends alert.AlertDialogBuilder {
    public MaterialDialogBuilder(Context context) {
        super(context, materialTheme(context));
    }

    private static int materialTheme(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(com.google.android.material.R.attr.materialAlertDialogTheme, value, true)) {
            return value.data;
        }
        return 0;
    }
}
