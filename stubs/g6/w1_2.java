// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shipped name g6.w1_2 (the last of
// the app's names for it, see app.recycler.RecyclerViewHolder): c = getBindingAdapterPosition.
package g6;

import android.view.View;

import app.recycler.RecyclerViewHolder;

public class w1_2 extends RecyclerViewHolder {
    public w1_2(View itemView) {
        super(itemView);
    }

    public int c() {
        return getBindingAdapterPosition();
    }
}
