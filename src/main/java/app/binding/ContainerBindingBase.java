/*
 * Holds a left and a right ConstraintLayout container as final fields, which subclasses supply
 * along with the root view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class ContainerBindingBase extends n_2 {
    public static final int ROOT_VISIBILITY = 0 ;
    public final ConstraintLayout fragmentContainerLeft;
    public final ConstraintLayout fragmentContainerRight;

    public ContainerBindingBase(Object localFieldID, View view, ConstraintLayout fragmentContainerLeft, ConstraintLayout fragmentContainerRight) {
        // Passes 0, the root view and the first argument on to n_2.
        super(0, view, localFieldID);
        this.fragmentContainerLeft = fragmentContainerLeft;
        this.fragmentContainerRight = fragmentContainerRight;
    }


}
