package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    public View container;

    public SingleViewBindingBase(View root, View container, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.container = container;
    }

    /**
     * This constructor leaves container null.
     */
    public SingleViewBindingBase(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
