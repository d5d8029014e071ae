/*
 * Holds a single RecyclerView as a final field, assigned after passing 0, the view and the object
 * to n_2.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.n_2;

public abstract class RecyclerBindingBase extends n_2 {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBindingBase(final Object o, final View view, final RecyclerView recyclerView) {
        super(0, view, o);
        this.recyclerView = recyclerView;
    }
}
