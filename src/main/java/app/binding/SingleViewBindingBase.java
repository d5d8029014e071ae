/*
 * Abstract binding base with one optional view: the two-argument constructor leaves container
 * null, and the field is not final, so it can be assigned later.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class SingleViewBindingBase extends n_2 {
    public View container;

    public SingleViewBindingBase(View root, View container, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.container = container;
    }

    public SingleViewBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
