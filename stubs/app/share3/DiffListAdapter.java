// Stand-in for androidx.recyclerview.widget.ListAdapter under the name app.share3.DiffListAdapter (same class as
// app.share3.u_2). The app's adapters bind and create their holders under several names of RecyclerView.ViewHolder
// (f/g = onBindViewHolder/onCreateViewHolder, or those names taking the RecyclerView and one of the holder names,
// see app.recycler.RecyclerViewHolder); each is reached from the real members.
// c = getItemViewType, q = submitList, d and r = notifyDataSetChanged.
package app.share3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recycler.RecyclerViewHolder;
import g6.w1_2;

public abstract class DiffListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public w1_2 g(RecyclerView parent, int viewType) {
        throw new IllegalStateException("no view holder factory in " + getClass().getName());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return g(parent, viewType);
    }

    // A subclass binds under one of the holder names; each name's default hands on to the next wider one, and the
    // real onBindViewHolder starts at the narrowest name the holder has.
    public void f(w1_2 holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindViewHolder((app.recycler.ViewHolderBase) holder, position);
    }

    public void onBindViewHolder(app.recycler.ViewHolderBase holder, int position) {
        onBindViewHolder((recycler.ViewHolderBase) holder, position);
    }

    public void onBindViewHolder(recycler.ViewHolderBase holder, int position) {
        onBindViewHolder((listview.ViewHolderBase) holder, position);
    }

    public void onBindViewHolder(listview.ViewHolderBase holder, int position) {
        throw new IllegalStateException("no binder for " + holder.getClass().getName() + " in " + getClass().getName());
    }

    public int c(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    public final void q(List list) {
        submitList(list);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void r() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof w1_2) {
            f((w1_2) holder, position);
        } else if (holder instanceof RecyclerViewHolder) {
            onBindViewHolder((RecyclerViewHolder) holder, position);
        } else if (holder instanceof app.recycler.ViewHolderBase) {
            onBindViewHolder((app.recycler.ViewHolderBase) holder, position);
        } else if (holder instanceof recycler.ViewHolderBase) {
            onBindViewHolder((recycler.ViewHolderBase) holder, position);
        } else {
            onBindViewHolder((listview.ViewHolderBase) holder, position);
        }
    }
}
