/*
 * Abstract binding base that keeps a top and a bottom constraint panel and a RecyclerView list as
 * final fields, set by the constructor; it passes 0 to super.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBaseBinding extends androidx.databinding.n_2 {
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final RecyclerView list;

    public ListPanelBaseBinding(Object binding, View root, ConstraintLayout top, ConstraintLayout bottom, RecyclerView list) {
        super(0, root, binding);
        topPanel = top;
        bottomPanel = bottom;
        this.list = list;
    }
}
