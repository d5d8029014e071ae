package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding3 extends ViewDataBinding {
    public BaseViewBinding3(View root, Object bindingComponent) {
        // Passes 0 observed fields to the base class.
        super(0, root, bindingComponent);
    }
}
