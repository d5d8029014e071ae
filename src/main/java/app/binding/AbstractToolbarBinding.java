/*
 * Base binding holding a ConstraintLayout and two LinearLayouts, all fixed at construction and
 * forwarded to nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class AbstractToolbarBinding extends n_2 {

    /**
     * Blank final set to 0 in the static block. Unlike an inline literal, it is not a compile-time
     * constant, so other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout root;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;

    public AbstractToolbarBinding(final Object o, final View view, final ConstraintLayout root, final LinearLayout layout1, final LinearLayout layout2) {
        super(0, view, o);
        this.root = root;
        this.layoutFirst = layout1;
        this.layoutSecond = layout2;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
