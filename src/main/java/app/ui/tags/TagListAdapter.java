/*
 * RecyclerView adapter for a device's tag list, diffed with TagDiffCallback. Each row shows the
 * tag name, plus an icon whose click posts the tag through TagClickListener kind 0. It also has a
 * title whose click posts a visibility flip through kind 1. editing, allowEdit, publicOnly and
 * visibility decide which of icon and title show, both when a row binds and, through setEditing,
 * for rows already bound. addTag and removeTag change the tags list in place and send item notices
 * themselves instead of submitting a new list.
 */
package app.ui.tags;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;
import app.devicesettings.tags.EventsViewModel;
import app.devicesettings.tags.TagListener;
import app.share3.DiffListAdapter;
import app.support.Orientation;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import java.util.ArrayList;
import java.util.List;

import listview.ViewHolderBase;

import runtime.Intrinsics;

import viewutil.FragmentTransactionHelper;

public final class TagListAdapter extends DiffListAdapter {
    public boolean allowEdit;
    public boolean publicOnly;
    public boolean editing;
    public final Context context;
    public final TagListener listener;
    /**
     * Shared with the differ from the constructor on; addTag and removeTag mutate it in place.
     */
    public List tags;
    /**
     * Every holder ever bound, each added once; setEditing walks it to update visibility without a
     * rebind, and nothing removes entries.
     */
    public final ArrayList boundHolders;
    /**
     * Current visibility mode, PRIVATE at start, applied to every row when it binds.
     */
    public Orientation visibility;

    public TagListAdapter(Context context, EventsViewModel listener) {
        super(TagDiffCallback.instance);
        Intrinsics.checkNotNullParameter("listener", listener);
        this.context = context;
        this.listener = listener;
        tags = new ArrayList();
        // The list differ starts on tags itself, so a row addTag puts in before the first list comes is not
        // inserted a second time when that list is submitted.
        q(tags);
        boundHolders = new ArrayList();
        visibility = Orientation.PRIVATE;
    }

    // The list counts and binds the rows the differ has told it of: the differ takes a new tags list later than
    // it is set, and a count ahead of its notices throws "Inconsistency detected".
    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int viewType) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        // The argument named viewType is the row position; both click listeners store it too.
        Device.Tag tag = (Device.Tag) getItem(viewType);
        // contains keeps each holder listed once, since recycled holders are bound again.
        if (!boundHolders.contains(viewHolder)) {
            boundHolders.add(viewHolder);
        }
        Intrinsics.checkNotNull(tag);
        Context context = this.context;
        TagListener listener = this.listener;
        Orientation property = this.visibility;
        boolean bool = this.editing;
        boolean bool2 = this.allowEdit;

        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("listener", listener);
        Intrinsics.checkNotNullParameter("property", property);

        viewHolder.binding.textSubtitle.setText(tag.getName());
        viewHolder.binding.imageIcon.setOnClickListener(new TagClickListener(listener, tag, viewType, property));
        // The icon shows while editing by the same rule as setEditing; the title shows only
        // while editing with allowEdit set.
        viewHolder.binding.imageIcon.setVisibility(bool && (bool2 || this.publicOnly || property == Orientation.PRIVATE) ? View.VISIBLE : View.GONE);

        viewHolder.binding.textTitle.setOnClickListener(new TagClickListener(property, listener, tag, viewType));
        // The title names the opposite state: PUBLIC rows offer going private, all others going
        // public.
        viewHolder.binding.textTitle.setText(property == Orientation.PUBLIC ?
                context.getString(R.string.camera_tag_to_private) :
                context.getString(R.string.camera_tag_to_public));
        viewHolder.binding.textTitle.setVisibility(bool && bool2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        ImageTextBinding binding = (ImageTextBinding) FragmentTransactionHelper.inflate(parent, R.layout.item_preference_tag, parent, false, "inflate(...)");
        return new TagViewHolder(binding);
    }

    public final void addTag(String property, String tag) {
        Intrinsics.checkNotNullParameter("property", property);
        Intrinsics.checkNotNullParameter("tag", tag);
        Device.Tag tag2 = new Device.Tag(tag, property);
        tags.add(tag2);
        // Because the differ's current list is tags itself, getItemCount already includes the new
        // tag: with three rows before, it returns 4 and count is 3, the new last index.
        int count = getItemCount() - 1;
        notifyItemRangeInserted(count, 1);
        // Marks rows from the new one onward as changed so they rebind and their click listeners
        // get current positions.
        notifyItemRangeChanged(count, getItemCount(), null);
    }

    public final void removeTag(int property) {
        // property is a row index; remove(int) removes by position, and the rows after it shift
        // down, so the range-changed call rebinds them with new positions.
        tags.remove(property);
        notifyItemRangeRemoved(property, 1);
        notifyItemRangeChanged(property, getItemCount(), null);
    }

    public final void setEditing(boolean editing) {
        // Returning early skips the walk over boundHolders when nothing changes.
        if (this.editing == editing) {
            return;
        }
        this.editing = editing;
        for (TagViewHolder viewHolder : (ArrayList<TagViewHolder>) boundHolders) {
            // These cases mirror onBindViewHolder. With allowEdit, both icon and title follow
            // editing. With publicOnly, only the icon follows editing. Otherwise the icon shows
            // only while editing in PRIVATE mode, and the title stays hidden in both of the latter
            // cases.
            if (allowEdit) {
                ImageTextBinding binding = viewHolder.binding;
                int binding1 = editing ? View.VISIBLE : View.GONE;
                binding.imageIcon.setVisibility(binding1);
                viewHolder.binding.textTitle.setVisibility(binding1);
            } else if (publicOnly) {
                viewHolder.binding.imageIcon.setVisibility(editing ? View.VISIBLE : View.GONE);
                viewHolder.binding.textTitle.setVisibility(View.GONE);
            } else {
                viewHolder.binding.imageIcon.setVisibility(editing && visibility == Orientation.PRIVATE ? View.VISIBLE : View.GONE);
                viewHolder.binding.textTitle.setVisibility(View.GONE);
            }
        }
    }
}
