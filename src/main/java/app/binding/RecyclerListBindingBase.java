/*
 * Abstract binding base for a list screen that keeps a RecyclerView and two TextViews given to its
 * constructor as final fields. It passes VERSION (0), the root and the component to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends androidx.databinding.n_2 {
    public final TextView countText;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public static final int VERSION = 0;

    public RecyclerListBindingBase(Object bindingComponent, View root_,
            RecyclerView recyclerView, TextView emptyText, TextView countText) {
        super(VERSION, root_, bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
