/*
 * Abstract binding base with no fields; unlike the other bases, its constructor takes the root
 * before the binding object.
 */
package app.binding;

import android.view.View;

public abstract class PlainBaseBinding extends androidx.databinding.n_2 {
    public PlainBaseBinding(View root, Object binding) {
        super(0, root, binding);
    }
}
