/*
 * Holds the views of a searchable, pull-to-refresh result list: a text input with its layout, a
 * SwipeRefreshLayout, a RecyclerView, a TextView named emptyText and the root ConstraintLayout.
 * The views are final and set once in the constructor, alongside a mutable DeviceListViewModel2
 * reference.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.inquiry2.DeviceListViewModel2;

public abstract class SearchRefreshBinding extends n_2 {
    public static final int ROW_COUNT = 0;

    public final TextInputEditText searchEdit;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout searchLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final RecyclerView resultList;
    /**
     * The constructor does not set this field, so it is null until assigned. Here 1 is passed to
     * the n_2 constructor, while the view-only holders pass 0.
     */
    public DeviceListViewModel2 viewModel;

    public SearchRefreshBinding(Object bindingComponent, View root, TextInputEditText searchEdit, ConstraintLayout rootLayout, TextInputLayout searchLayout, SwipeRefreshLayout refreshLayout, TextView emptyText, RecyclerView resultList) {
        super(1, root, bindingComponent);
        this.searchEdit = searchEdit;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.resultList = resultList;
    }
}
