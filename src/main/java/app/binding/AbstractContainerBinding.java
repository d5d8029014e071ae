/*
 * Adds no view fields. Its constructor just forwards the root view and the extra object to n_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class AbstractContainerBinding extends n_2 {

    public AbstractContainerBinding(final Object o, final View root) {
        super(0, root, o);
    }
}
