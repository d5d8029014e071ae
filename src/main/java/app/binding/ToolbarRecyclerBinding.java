/*
 * Abstract base holding a Toolbar and a RecyclerView from one layout. The constructor takes the
 * RecyclerView before the Toolbar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends n_2 {
    /**
     * Set to 0 in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarRecyclerBinding(Object dataBindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
