/*
 * Turns the tags and selectedTags fields into CameraListTagItem rows and binds each row's text
 * view. updateItems builds one item per tag, checked when hc.p0_2.j matches its name with a
 * selected tag's name, and passes the list to q. g inflates item_camera_list_device_tag into a
 * CameraListTagViewHolder, and f fills it in. Both fields are public and read only inside
 * updateItems, so they must be set before it is called for a change to show.
 */
package app.camera_list.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextTagBindingBase;
import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.TagData;

import g6.w1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CameraListTagAdapter extends app.share3.u_2 {

    /**
     * Handed to every row's ClickDispatcher, so all tag taps go to this one listener.
     */
    public final TagListener listener;
    /**
     * A null list makes updateItems produce an empty item list.
     */
    public List tags;
    /**
     * Null or empty leaves every item unchecked; several selected tags with one name still give
     * just one checked item.
     */
    public List selectedTags;

    public CameraListTagAdapter(TagListener tagListener) {
        super(TagDiffCallback.instance);
        hc.p0_2.r("listener", tagListener);
        listener = tagListener;
    }

    @Override
    public void f(w1_2 viewHolder, int index) {
        CameraListTagViewHolder cameraListTagViewHolder = (CameraListTagViewHolder) viewHolder;
        CameraListTagItem item = (CameraListTagItem) m(index);
        hc.p0_2.o(item);
        TagListener tagListener = this.listener;
        hc.p0_2.r("listener", tagListener);
        TextTagBindingBase textTag = cameraListTagViewHolder.binding;
        textTag.textTag.setText(item.tag.getName());
        boolean isChecked = item.isChecked;
        Context context = cameraListTagViewHolder.context;
        TextView textView = textTag.textTag;
        // Both branches set the background and the text colour, so a reused holder never keeps the
        // look of the row it showed before.
        if (isChecked) {
            textView.setBackgroundResource(R.drawable.bg_selected_item_tag);
            textView.setTextColor(context.getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.bg_item_tag);
            textView.setTextColor(context.getColor(R.color.theme_color_dynamic));
        }
        // A new dispatcher on each bind carries the item now shown, with kind 18.
        textView.setOnClickListener(new ClickDispatcher(tagListener, 18, item));
    }

    @Override
    public w1_2 g(RecyclerView viewGroup, int i) {
        hc.p0_2.r("parent", viewGroup);
        return new CameraListTagViewHolder((TextTagBindingBase) a7.m_2.d(viewGroup, R.layout.item_camera_list_device_tag, viewGroup, false, "inflate(...)"));
    }

    public final void updateItems() {
        List cameraListTagListData = new ArrayList();
        List<TagData> list = this.tags;
        if (list != null) {
            for (TagData tag : list) {
                List<TagData> selected = this.selectedTags;
                boolean isChecked = false;
                Collection matches = null;
                if (selected != null) {
                    matches = new ArrayList();
                    // 收集与当前标签同名的已选标签
                    for (Object next : selected) {
                        if (hc.p0_2.j(((TagData) next).getName(), tag.getName())) {
                            matches.add(next);
                        }
                    }
                }
                if (matches != null) {
                    isChecked = !matches.isEmpty();
                }
                // Example: tags [A, B] and selectedTags [B] give the items (A, false) and (B,
                // true).
                cameraListTagListData.add(new CameraListTagItem(tag, isChecked));
            }
        }
        q(cameraListTagListData);
    }
}
