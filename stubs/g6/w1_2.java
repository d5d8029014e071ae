// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shipped name g6.w1_2:
// c = getBindingAdapterPosition.
package g6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class w1_2 extends RecyclerView.ViewHolder {
    public w1_2(View itemView) {
        super(itemView);
    }

    public int c() {
        return getBindingAdapterPosition();
    }
}
