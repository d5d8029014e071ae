// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name listview.ViewHolderBase. The app's holders and
// adapters use the names of this one class interchangeably, so they stand in one line:
// RecyclerView.ViewHolder > listview.ViewHolderBase > recycler.ViewHolderBase > app.recycler.ViewHolderBase >
// app.recycler.RecyclerViewHolder > g6.w1_2 (the shipped name).
package listview;

import android.view.View;

public class ViewHolderBase extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
