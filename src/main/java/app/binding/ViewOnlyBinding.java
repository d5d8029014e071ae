/*
 * Abstract base with no fields. Unlike ObjectViewBinding, its constructor takes the root before
 * the component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class ViewOnlyBinding extends n_2 {
    public ViewOnlyBinding(View root, Object component) {
        super(0, root, component);
    }
}
