/*
 * Shows a device's tags as chips, or a placeholder layout when the tags field is null or empty.
 * Items are compared with FeedItemDiff. c returns 1 when tags has entries and 0 otherwise, and g
 * inflates the placeholder for 0 and the chip layout for 1. f fills a DeviceTagHolder from a
 * TagDataInCameraList item, styles it by its checked state and sends its clicks to the listener.
 */
package app.camera.tags;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseViewBinding3;
import app.binding.TextTagBindingBase;
import app.camera_list.ui.CameraListListener;
import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.TagDataInCameraList;

import g6.w1_2;

import hc.p0_2;

import java.util.List;

import app.share3.u_2;

/**
 * RecyclerView adapter for device contained tags.
 */
public final class DeviceTagAdapter extends u_2 {

    /**
     * Used only to pick the view type; the item bound in f comes from m(position), not from this
     * list.
     */
    public List tags;
    public final CameraListListener listener;

    public DeviceTagAdapter(final CameraListListener cameraListListener) {
        super(FeedItemDiff.INSTANCE);
        this.listener = cameraListListener;
    }

    // View type 1 shows tags, view type 0 the empty placeholder
    @Override
    public final int c(final int i) {
        // Every position gets the same value: three tags give 1 for all positions, and null or an
        // empty list gives 0.
        return (this.tags != null ? this.tags.size() : 0) > 0 ? 1 : 0;
    }

    @Override
    public final void f(final w1_2 holder, final int position) {
        // Placeholder rows have nothing to fill. An item that is not a TagDataInCameraList is
        // skipped too, leaving that chip as it was.
        if (holder instanceof EmptyTagHolder) return;
        if (holder instanceof DeviceTagHolder) {
            final Object item = m(position);
            final TagDataInCameraList itemData = item instanceof TagDataInCameraList ? (TagDataInCameraList) item : null;
            if (itemData == null) return;
            final DeviceTagHolder tagHolder = (DeviceTagHolder) holder;
            final CameraListListener listener = this.listener;
            p0_2.r("listener", listener);
            final TextTagBindingBase binding = tagHolder.binding;
            binding.textTag.setText(itemData.getTag().getName());
            // Both branches set both background and text color, so a reused chip never keeps the
            // look of the other checked state.
            if (itemData.isChecked()) {
                binding.textTag.setBackgroundResource(R.drawable.bg_selected_item_tag);
                binding.textTag.setTextColor(tagHolder.context.getColor(R.color.white));
            } else {
                binding.textTag.setBackgroundResource(R.drawable.bg_item_tag);
                binding.textTag.setTextColor(tagHolder.context.getColor(R.color.theme_color_dynamic));
            }
            // A click sends code 19 with the whole TagDataInCameraList item, including its checked
            // flag.
            binding.textTag.setOnClickListener(
                    new ClickDispatcher(listener, 19, itemData)
            );
        }
    }

    @Override
    public final w1_2 g(final RecyclerView recyclerView, final int i) {
        p0_2.r("parent", recyclerView);
        w1_2 viewHolder;
        if (i == 0) {
            @NonNull final BaseViewBinding3 it = (BaseViewBinding3) a7.m_2.d(
                    recyclerView, R.layout.item_camera_list_device_tag_empty, recyclerView, false, "inflate(...)");
            viewHolder = new EmptyTagHolder(it);
        } else {
            // Only 0 and 1 are accepted; any other value throws AssertionError.
            if (i != 1) throw new AssertionError();
            @NonNull final TextTagBindingBase it = (TextTagBindingBase) a7.m_2.d(
                    recyclerView, R.layout.item_camera_list_device_tag, recyclerView, false, "inflate(...)");
            viewHolder = new DeviceTagHolder(it);
        }
        return viewHolder;
    }
}
