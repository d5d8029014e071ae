// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name app.recycler.ViewHolderBase. The app's holders and
// adapters use the names of this one class interchangeably, so they stand in one line:
// RecyclerView.ViewHolder > listview.ViewHolderBase > recycler.ViewHolderBase > app.recycler.ViewHolderBase >
// app.recycler.RecyclerViewHolder > g6.w1_2 (the shipped name).
package app.recycler;

import android.view.View;

public class ViewHolderBase extends recycler.ViewHolderBase {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
