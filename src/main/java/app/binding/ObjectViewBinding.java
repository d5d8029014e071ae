/*
 * Abstract base that forwards the component and root to n_2 and adds no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class ObjectViewBinding extends n_2 {
    public ObjectViewBinding(Object component, View root) {
        super(0, root, component);
    }
}
