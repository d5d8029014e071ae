/*
 * Abstract binding that passes only the root view and binding component to n_2 and adds no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class ViewBindingBase extends n_2 {
    public ViewBindingBase(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
