/*
 * Abstract binding base that only passes 0, the view and obj to n_2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class ViewBindingBase2 extends n_2 {

    public ViewBindingBase2(Object obj, View view) {
        super(0, view, obj);
    }
}
