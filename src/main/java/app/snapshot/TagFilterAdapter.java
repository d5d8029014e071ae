/*
 * Shows a list of tags, each with a checked or unchecked mark. Callers set allTags and
 * checkedTags, then call submitTagChecks, which pairs each tag with whether it appears in
 * checkedTags and hands the new list to q. Later, f reads items back by position through m and
 * binds them to FilterTagHolder rows created in g. Each bound row gets a ClickDispatcher holding
 * the listener and the item. TagDiffCallback is the instance given to the base.
 */
package app.snapshot;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.TagCheckData;
import com.pelvavio.safieviewer.data.model.TagData;

import g6.w1_2;

import java.util.ArrayList;
import java.util.List;

import app.media.FragmentTransactionHelper;

import app.binding.DeviceItemBindingBase;

import app.ui.click.ClickDispatcher;

import hc.p0_2;

import app.share3.u_2;

public final class TagFilterAdapter extends u_2 {
    /**
     * May be null; submitTagChecks then submits an empty list.
     */
    public List allTags;
    /**
     * May be null, in which case every tag is marked unchecked.
     */
    public List checkedTags;
    public final TagCheckListener listener;

    public TagFilterAdapter(TagCheckListener listener) {
        super(TagDiffCallback.INSTANCE);
        p0_2.r("listener", listener);
        this.listener = listener;
    }

    @Override
    public final w1_2 g(RecyclerView parent, int viewType) {
        p0_2.r("parent", parent);
        DeviceItemBindingBase deviceItemBinding = (DeviceItemBindingBase) FragmentTransactionHelper.inflate(parent, R.layout.layout_filter_tag, parent, false, "inflate(...)");
        return new FilterTagHolder(deviceItemBinding);
    }

    @Override
    public final void f(w1_2 holder, int position) {
        FilterTagHolder viewHolder = (FilterTagHolder) holder;
        TagCheckData item = (TagCheckData) m(position);
        p0_2.o(item);
        TagCheckListener listener = this.listener;
        p0_2.r("listener", listener);
        DeviceItemBindingBase binding = viewHolder.binding;
        binding.deviceText.setText(item.getTag().getName());
        ImageView checkedImage = binding.checkedImage;
        ImageView uncheckedImage = binding.uncheckedImage;
        // Exactly one of the two images is visible, where 0 is View.VISIBLE and 8 is View.GONE.
        if (item.isChecked()) {
            checkedImage.setVisibility(0);
            uncheckedImage.setVisibility(8);
        } else {
            checkedImage.setVisibility(8);
            uncheckedImage.setVisibility(0);
        }
        // A new ClickDispatcher is set on each bind, so a reused row carries the item it was last
        // bound to.
        binding.e.setOnClickListener(new ClickDispatcher(listener, 28, item));
    }

    public final void submitTagChecks() {
        List<TagData> tagList = this.allTags;
        List<TagCheckData> tagCheckList = new ArrayList<>();
        if (tagList != null) {
            for (TagData tagItem : tagList) {
                List<TagData> list = this.checkedTags;
                // contains relies on TagData equality. For example, allTags [A, B, C] with
                // checkedTags [B] yields A false, B true, C false, kept in allTags order.
                tagCheckList.add(new TagCheckData(tagItem, list != null ? list.contains(tagItem) : false));
            }
        }
        q(tagCheckList);
    }
}
