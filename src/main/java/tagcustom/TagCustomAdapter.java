/*
 * Binds a list of TagData to item_tag rows. Each bind wraps the tag in a TagCheckData, with a flag
 * for whether selectedTags contains it, writes the tag's name and attaches a click dispatcher that
 * carries that item. Both lists are replaced from outside and the adapter keeps no diff of them,
 * so refresh() redraws every row.
 */
package tagcustom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding4;
import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.TagCheckData;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.screen.common.TagCustomList;

import java.util.Collections;
import java.util.List;

/**
 * The tags a TagCustomList shows, one item_tag row each; tapping a row hands its TagCheckData to the
 * list's tagItemClickListener (ClickDispatcher 26). Whoever sets items calls refresh().
 */
public final class TagCustomAdapter extends RecyclerView.Adapter<TagCustomAdapter.TagHolder> {
    public final Context context;
    public final TagCustomList listener;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned; every element must be a TagData
     * for the cast in onBindViewHolder.
     */
    public List items = Collections.emptyList();
    /** The items shown checked (the screen's selection). */
    public List selectedTags = Collections.emptyList();

    public TagCustomAdapter(Context context, TagCustomList listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        SingleTextBinding4 binding = (SingleTextBinding4) n_2.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_tag, parent, false, null);
        return new TagHolder(binding);
    }

    @Override
    public final void onBindViewHolder(TagHolder holder, int position) {
        TagData tag = (TagData) items.get(position);
        // The check flag comes from contains, that is from TagData equality. For example, tag A in
        // selectedTags gives TagCheckData(A, true), and any other tag gives false.
        TagCheckData item = new TagCheckData(tag, selectedTags.contains(tag));
        holder.binding.textTagName.setText(item.getTag().getName());
        // A new listener is attached on every bind, holding the item as it was at bind time. A
        // recycled row therefore carries its new position's tag, but a changed selection shows
        // only after a rebind.
        holder.itemView.setOnClickListener(new ClickDispatcher(listener, 26, item));
    }

    public static final class TagHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding4 binding;

        public TagHolder(SingleTextBinding4 binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
