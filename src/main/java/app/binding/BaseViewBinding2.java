/*
 * Abstract binding base with no view fields that only forwards root and component to n_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class BaseViewBinding2 extends n_2 {
    public BaseViewBinding2(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
