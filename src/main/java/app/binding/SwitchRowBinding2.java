/*
 * Abstract binding for a row made of a LinearLayout, a SwitchCompat and a label TextView. It
 * stores the three views a subclass passes in and adds no bind logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;

public abstract class SwitchRowBinding2 extends n_2 {
    public static final int LAYOUT_FLAG;

    static {
        LAYOUT_FLAG = 0;
    }

    public SwitchRowBinding2(Object obj, View view, LinearLayout rowLayout, SwitchCompat switchCompat, TextView labelView) {
        // Passes 0, the root view and obj to n_2 before the three final view fields are assigned.
        super(0, view, obj);
        this.rowLayout = rowLayout;
        this.switchView = switchCompat;
        this.labelView = labelView;
    }


    public final LinearLayout rowLayout;
    public final SwitchCompat switchView;
    public final TextView labelView;

}
