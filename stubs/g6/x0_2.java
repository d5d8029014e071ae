// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its shipped name g6.x0_2: a = getItemCount,
// f = onBindViewHolder, g = onCreateViewHolder (parent is the RecyclerView), c = getItemViewType,
// d = notifyDataSetChanged.
package g6;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x0_2 extends RecyclerView.Adapter<w1_2> {
    public abstract int a();

    public abstract void f(w1_2 holder, int position);

    public abstract w1_2 g(RecyclerView parent, int viewType);

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }
}
