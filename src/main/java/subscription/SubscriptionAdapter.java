/*
 * Feeds a RecyclerView list where each row shows one Subscription's item description through a
 * single-text data binding. items starts as an empty list and is replaced as a whole by callers.
 * The row count follows its size.
 */
package subscription;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;
import app.binding.TextBindingBase;

import collections.EmptyList;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Subscription;

import java.util.List;

import recycler.SnapShotBaseAdapter;
import recycler.ViewHolderBase;

import runtime.Intrinsics;

public final class SubscriptionAdapter extends SnapShotBaseAdapter {
    public List items;
    public final LayoutInflater inflater;

    public SubscriptionAdapter(Context context) {
        this.items = EmptyList.INSTANCE;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        this.inflater = from;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolderBase;
        Subscription subscription = (Subscription) this.items.get(position);
        TextBindingBase textBindingBase = subscriptionViewHolder.binding;
        String description = subscription.getItem().getDescription();
        SingleTextBinding singleTextBinding = (SingleTextBinding) textBindingBase;
        // The text is written straight into the binding's field. The binding must therefore be
        // told separately that it changed.
        singleTextBinding.text = description;
        // The dirty bit is set while holding the binding's monitor. Without it, the later rebind
        // would not apply the new text.
        synchronized (singleTextBinding) {
            singleTextBinding.dirtyFlags |= 1;
        }
        singleTextBinding.notifyPropertyChanged(34);
        // This schedules the binding to push the marked change to the view, rather than updating
        // it immediately.
        singleTextBinding.requestRebind();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        // The row is inflated without attaching it to the parent, because RecyclerView adds row
        // views itself.
        TextBindingBase binding = (TextBindingBase) n_2.inflateInternal(this.inflater, R.layout.item_contract_plan, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", binding);
        return new SubscriptionViewHolder(binding);
    }
}
