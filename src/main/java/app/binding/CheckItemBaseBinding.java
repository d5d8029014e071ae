/*
 * Abstract binding base that keeps a check box, its title text and the root constraint layout,
 * plus label and tint strings that a subclass reads when it applies changes; it passes 0 to super.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CheckItemBaseBinding extends androidx.databinding.n_2 {
    public String label;
    /**
     * Parsed as a color by TintCheckBinding; while it is null the check box tint is left as it is.
     */
    public String tintColor;
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public CheckItemBaseBinding(Object binding, View root, CheckBox box, ConstraintLayout layout, TextView title) {
        super(0, root, binding);
        checkBox = box;
        rootLayout = layout;
        titleText = title;
    }
}
