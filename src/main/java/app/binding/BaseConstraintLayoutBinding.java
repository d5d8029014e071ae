/*
 * Abstract binding base that forwards 0, the root view and the binding component to the n_2
 * constructor, then keeps the given ConstraintLayout in a final field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class BaseConstraintLayoutBinding extends n_2 {
    public static final int sDefaultFlag = 0;
    public final ConstraintLayout constraintLayout;

    public BaseConstraintLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout) {
        super(0, _root, _bindingComponent);
        this.constraintLayout = constraintLayout;
    }
}
