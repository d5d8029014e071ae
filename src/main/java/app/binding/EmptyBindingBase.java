/*
 * Adds no view fields and passes only 0, the root view and its first argument to n_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class EmptyBindingBase extends n_2 {
    public EmptyBindingBase(Object localFieldId, View view) {
        super(0, view, localFieldId);
    }


}
