// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under its shipped name g6.l1_2:
// b = onScrolled.
package g6;

import androidx.recyclerview.widget.RecyclerView;

public abstract class l1_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
