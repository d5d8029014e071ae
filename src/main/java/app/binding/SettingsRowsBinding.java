/*
 * Abstract binding that keeps five row layouts and a footer text view for a settings screen; it
 * binds no values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class SettingsRowsBinding extends n_2 {
    public static final int NONE = 0x0;
    public final LinearLayout fifthRow;
    public final LinearLayout firstRow;
    public final TextView footerText;
    public final LinearLayout fourthRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    /**
     * The five LinearLayouts are assigned first to fifth in argument order, and the TextView
     * becomes the footer.
     */
    public SettingsRowsBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,

            LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView) {
        super(NONE, view, obj);
        firstRow = linearLayout;
        secondRow = linearLayout2;
        thirdRow = linearLayout3;
        fourthRow = linearLayout4;
        fifthRow = linearLayout5;
        footerText = textView;
    }
}
