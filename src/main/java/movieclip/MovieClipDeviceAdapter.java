/*
 * Lists movie-clip devices, each row showing the device name, the owner's mail address when
 * present, and a nested clip list. Clips are fetched lazily: the first bind of a position with no
 * cached list records a placeholder and calls onIndexRequest with that position. Later binds push
 * the cached list into the row's MovieClipAdapter. devices starts empty, and clipLists grows on
 * demand to match it.
 */
package movieclip;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClipDevice;
import com.pelvavio.safieviewer.data.model.Owner;

import app.binding.RecyclerListBindingBase;

import collections.EmptyItems;

import functions.Function4;
import functions.ImageMapper;
import functions.UnaryFunction;

import lang.UnitValue;

import recycler.SnapShotBaseAdapter;
import recycler.ViewHolderBase;

import runtime.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists devices, each row with its own clip list. clipLists is indexed by device position: null
 * means clips were never requested, and an empty list marks a request already made.
 */
public final class MovieClipDeviceAdapter extends SnapShotBaseAdapter {
    /**
     * Passed unchanged to each row's view holder, along with imageMapper.
     */
    public final Function4 configListener;
    public final Context context;
    public List devices;
    public final ImageMapper imageMapper;
    public final LayoutInflater inflater;
    public final ArrayList clipLists;
    /**
     * Called with a device position whose clips have not been requested before.
     */
    public final UnaryFunction onIndexRequest;

    public MovieClipDeviceAdapter(Context context, UnaryFunction listCallback, ImageMapper imageMapper, Function4 configListener) {
        this.context = context;
        this.onIndexRequest = listCallback;
        this.imageMapper = imageMapper;
        this.configListener = configListener;
        LayoutInflater from = LayoutInflater.from(context);
        NullChecks.requireExpression("from(...)", from);
        this.inflater = from;
        this.devices = EmptyItems.INSTANCE;
        this.clipLists = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        int size;
        MovieClipDeviceViewHolder movieClipDeviceViewHolder = (MovieClipDeviceViewHolder) viewHolderBase;
        MovieClipDevice movieClipDevice = (MovieClipDevice) this.devices.get(i);
        RecyclerListBindingBase recyclerListBindingBase = movieClipDeviceViewHolder.binding;
        recyclerListBindingBase.emptyText.setText(movieClipDevice.getName());
        Owner owner = movieClipDevice.getOwner();
        kotlin.Unit unit = null;
        // The mail address shows only when both the owner and its address are non-null; otherwise
        // countText is set to GONE (8), so a recycled row does not show a previous device's
        // address.
        if (owner != null) {
            String mailAddress = owner.getMailAddress();
            TextView textView = recyclerListBindingBase.countText;
            if (mailAddress != null) {
                textView.setVisibility(0);
                textView.setText(mailAddress);
                unit = UnitValue.INSTANCE;
            }
            if (unit == null) {
                textView.setVisibility(8);
                unit = UnitValue.INSTANCE;
            }
        }
        if (unit == null) {
            recyclerListBindingBase.countText.setVisibility(8);
        }
        // Pads the per-device clip cache up to the number of devices.
        int size2 = 0;
        // Example: with 5 devices and 3 cached entries, two nulls are appended. When clipLists is
        // already as long or longer, nothing is added, and get(i) below stays in range because i
        // is under devices.size().
        for (int size3 = this.devices.size() - this.clipLists.size(); size2 < size3; size3 = size) {
            size = size3;
            this.clipLists.add(null);
            size2++;
        }
        List list = (List) this.clipLists.get(i);
        if (list != null) {
            // A cached list, even an empty one, replaces the nested adapter's clips and redraws
            // it.
            MovieClipAdapter movieClipAdapter = movieClipDeviceViewHolder.adapter;
            movieClipAdapter.clips = list;
            movieClipAdapter.notifyDataSetChanged();
            return;
        }
        // Storing the empty list first means a later bind of this position takes the branch above
        // instead of calling onIndexRequest again.
        this.clipLists.set(i, EmptyItems.INSTANCE);
        this.onIndexRequest.invoke(Integer.valueOf(i));
        Log.d("DEBUG", "indexer:" + i);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int i) {
        NullChecks.requireParameter("parent", recyclerView);
        int typeId = RecyclerListBindingBase.VERSION;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Each row gets its own view holder, which creates its own nested MovieClipAdapter.
        RecyclerListBindingBase recyclerListBindingBase = (RecyclerListBindingBase) n_2.i(this.inflater, R.layout.item_movie_clip_device, recyclerView, false, null);
        NullChecks.requireExpression("inflate(...)", recyclerListBindingBase);
        return new MovieClipDeviceViewHolder(recyclerListBindingBase, this.context, this.imageMapper, this.configListener);
    }
}
