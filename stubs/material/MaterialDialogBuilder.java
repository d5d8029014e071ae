// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the name
// material.MaterialDialogBuilder.
package material;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class MaterialDialogBuilder extends MaterialAlertDialogBuilder {
    public MaterialDialogBuilder(Context context) {
        super(context);
    }
}
