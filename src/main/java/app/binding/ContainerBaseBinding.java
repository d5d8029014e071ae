/*
 * Abstract binding base with no view fields of its own; it passes 0 and the root to super.
 */
package app.binding;

import android.view.View;

public abstract class ContainerBaseBinding extends androidx.databinding.n_2 {
    public ContainerBaseBinding(Object binding, View root) {
        super(0, root, binding);
    }
}
