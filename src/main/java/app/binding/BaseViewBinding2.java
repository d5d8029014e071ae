package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose no views beyond the root.
 */
public abstract class BaseViewBinding2 extends ViewDataBinding {
    public BaseViewBinding2(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
