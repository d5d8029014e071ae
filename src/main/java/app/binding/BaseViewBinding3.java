/*
 * Abstract binding base that only forwards its root view and component to the superclass, with 0
 * as the first argument.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class BaseViewBinding3 extends n_2 {
    public BaseViewBinding3(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
