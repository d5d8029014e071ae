// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name app.recycler.RecyclerViewHolder (a g6.w1_2, the
// shipped name of the same class).
package app.recycler;

import android.view.View;

import g6.w1_2;

public class RecyclerViewHolder extends w1_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
