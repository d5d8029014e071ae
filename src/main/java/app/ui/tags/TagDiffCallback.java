/*
 * DiffUtil item callback for Device.Tag rows, used by TagListAdapter through the shared instance.
 * Items match when the tag objects are equal by equals. Contents match when their names are equal,
 * so other fields never count as a content change.
 */
package app.ui.tags;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvavio.safieviewer.data.model.Device;

import runtime.Intrinsics;

public final class TagDiffCallback extends DiffUtil.ItemCallback {

    public static final TagDiffCallback instance = new TagDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object p0, Object p1) {
        Device.Tag tag0 = (Device.Tag) p0;
        Device.Tag tag1 = (Device.Tag) p1;
        return Intrinsics.areEqual(tag0, tag1);
    }

    @Override
    public final boolean areContentsTheSame(Object p0, Object p1) {
        Device.Tag tag0 = (Device.Tag) p0;
        Device.Tag tag1 = (Device.Tag) p1;
        return Intrinsics.areEqual(tag0.getName(), tag1.getName());
    }
}
