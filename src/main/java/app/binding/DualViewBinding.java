/*
 * Abstract base that keeps two child views of a layout as public final fields and passes 0, the
 * root and the component to n_2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class DualViewBinding extends n_2 {
    public final View firstView;
    public final View secondView;

    public DualViewBinding(Object dataBindingComponent, View root, View firstView, View secondView) {
        super(0, root, dataBindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * The argument order is reversed here: the layout becomes firstView and the text view becomes
     * secondView.
     */
    public DualViewBinding(Object dataBindingComponent, View root, TextView textView, LinearLayout layout) {
        super(0, root, dataBindingComponent);
        this.secondView = textView;
        this.firstView = layout;
    }
}
