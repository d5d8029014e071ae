// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under the name recycler.SnapShotBaseAdapter: its
// adapters create holders from the RecyclerView they are asked for.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapShotBaseAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
