// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name recycler.ViewHolderBase. The app's holders and
// adapters use the names of this one class interchangeably, so they stand in one line:
// RecyclerView.ViewHolder > listview.ViewHolderBase > recycler.ViewHolderBase > app.recycler.ViewHolderBase >
// app.recycler.RecyclerViewHolder > g6.w1_2 (the shipped name).
package recycler;

import android.view.View;

public class ViewHolderBase extends listview.ViewHolderBase {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
