/*
 * Abstract holder for a recycler view and a toolbar, taken in that order after the component
 * object and root view. Both are stored as final fields once the superclass constructor has run.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends n_2 {
    public static final int NO_ID = 0;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;


    public ToolbarListBinding(Object asBindingComponent, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, view, asBindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
