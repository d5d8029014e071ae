package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with no bound child views. Only the root view is passed.
 */
public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object localFieldId, View view) {
        super(0, view, localFieldId);
    }


}
