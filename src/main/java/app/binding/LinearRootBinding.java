/*
 * Abstract binding base that keeps the root linear layout as a final field and passes 0 to super.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearRootBinding extends androidx.databinding.n_2 {
    public final LinearLayout rootLayout;

    public LinearRootBinding(Object binding, View root, LinearLayout layout) {
        super(0, root, binding);
        this.rootLayout = layout;
    }
}
