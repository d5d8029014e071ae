/*
 * Abstract base binding holding one RecyclerView and a public mAdapter variable of type
 * SnapShotStatusViewModel.
 */
package app.binding;

import android.view.View;

import app.snapshot.SnapShotStatusViewModel;

public abstract class RecyclerBaseBinding  extends androidx.databinding.n_2 {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public SnapShotStatusViewModel mAdapter;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView)
    {
        // Passes 1 as the first superclass argument, where the other bases in this package pass 0.
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
