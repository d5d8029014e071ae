/*
 * Feeds the snapshot grid from a list of SnapShotItemData and the ids checked in selection mode.
 * buildItems wraps each item in a SnapShotTopData carrying its checked state and submits the
 * result to the diffing base adapter, so callers set items, checkedIds, filtered and bearerToken
 * first and then call buildItems. The view type depends only on whether items is non-empty and on
 * filtered, not on the row. It picks between a none layout, an empty layout and the thumbnail
 * layout. Only thumbnail rows are bound with data, and their clicks go to the listener.
 */
package app.snapshot;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.data.model.SnapShotTopData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.share3.DiffListAdapter;
import app.binding.BaseStatusBinding;
import app.binding.ContentBindingBase;
import app.binding.ObjectViewBinding;
import inflate.FragmentTransactionHelper;
import recycler.ViewHolderBase;
import support.Checks;
import timeformat.TimeFormatUtils;

public final class SnapShotListAdapter extends DiffListAdapter {
    public final SnapShotItemListener listener;

    /**
     * Snapshot ids shown as checked; null means none are checked.
     */
    public List checkedIds;

    public boolean selectionMode;

    public boolean filtered;

    /**
     * Starts empty and is attached to each thumbnail request; a change reaches only rows bound
     * after it.
     */
    public String bearerToken;

    /**
     * Raw result list. buildItems treats null and empty differently.
     */
    public List items;

    public SnapShotListAdapter(SnapShotResultViewModel snapShotItemListener) {
        super(FeedDiffCallback.INSTANCE);
        this.listener = snapShotItemListener;
        this.bearerToken = "";
    }

    @Override
    public final int getItemViewType(int position) {
        List list = this.items;
        // Returns 2 when there is at least one item, otherwise 1 when a filter is applied,
        // otherwise 0. For example, an empty list with filtered true gives 1 for the placeholder
        // row.
        return (list != null ? list.size() : 0) > 0 ? 2 : this.filtered ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        String string;
        Device.Settings setting;
        // Only thumbnail holders are bound; the none and empty layouts stay as inflated.
        if (!(viewHolderBase instanceof SnapShotItemHolder) && (viewHolderBase instanceof SnapShotThumbnailViewHolder)) {
            Object item = getItem(position);
            SnapShotTopData snapShotTopData = item instanceof SnapShotTopData ? (SnapShotTopData) item : null;
            // The placeholder row is null and is skipped here.
            if (snapShotTopData == null) {
                return;
            }
            SnapShotThumbnailViewHolder snapShotThumbnailViewHolder = (SnapShotThumbnailViewHolder) viewHolderBase;
            String str = this.bearerToken;
            boolean selecting = this.selectionMode;
            Checks.checkParameter("bearer", str);
            SnapShotItemListener snapShotItemListener = this.listener;
            Checks.checkParameter("listener", snapShotItemListener);
            Context context = snapShotThumbnailViewHolder.context;
            // The thumbnail URL is combined with the bearer token before Glide loads it into the
            // end icon.
            Glide.with(context).load(Checks.withBearer(snapShotTopData.getSnapShotData().getUrl().getThumbnail(), str)).into(snapShotThumbnailViewHolder.binding.iconEnd);
            snapShotThumbnailViewHolder.binding.footerView.setVisibility(0);
            if (snapShotTopData.getSnapShotData().isCalsOn()) {
                snapShotThumbnailViewHolder.binding.detailText.setVisibility(0);
            } else {
                snapShotThumbnailViewHolder.binding.detailText.setVisibility(8);
            }
            Date takenOn = TimeFormatUtils.parseDate(snapShotTopData.getSnapShotData().getTakenOn());
            Object[] objArr = new Object[1];
            Calendar calendar = Calendar.getInstance();
            Checks.checkNotNull(takenOn);
            calendar.setTime(takenOn);
            objArr[0] = TimeFormatUtils.format("yyyy-MM-dd HH:mm:ss", calendar.getTime());
            snapShotThumbnailViewHolder.binding.titleText.setText(context.getString(R.string.snap_shot_main_list_item_date, objArr));
            Object[] objArr2 = new Object[1];
            Device device = snapShotTopData.getSnapShotData().getDevice();
            // Falls back to an empty device name when the device, its setting or the name is null.
            if (device == null || (setting = device.getSetting()) == null || (string = setting.getName()) == null) {
                string = "";
            }
            objArr2[0] = string;
            snapShotThumbnailViewHolder.binding.subtitleText.setText(context.getString(R.string.snap_shot_main_list_item_device, objArr2));
            // In selection mode a checked row shows the divider and start icon and hides the
            // badge, and an unchecked row does the opposite. Outside selection mode all three are
            // hidden (8 is GONE, 0 is VISIBLE).
            if (selecting) {
                if (snapShotTopData.isChecked()) {
                    snapShotThumbnailViewHolder.binding.divider.setVisibility(0);
                    snapShotThumbnailViewHolder.binding.iconStart.setVisibility(0);
                    snapShotThumbnailViewHolder.binding.badgeIcon.setVisibility(8);
                } else {
                    snapShotThumbnailViewHolder.binding.divider.setVisibility(8);
                    snapShotThumbnailViewHolder.binding.iconStart.setVisibility(8);
                    snapShotThumbnailViewHolder.binding.badgeIcon.setVisibility(0);
                }
            } else {
                snapShotThumbnailViewHolder.binding.divider.setVisibility(8);
                snapShotThumbnailViewHolder.binding.iconStart.setVisibility(8);
                snapShotThumbnailViewHolder.binding.badgeIcon.setVisibility(8);
            }
            // The selection flag is captured at bind time, so rows must be rebound after
            // selectionMode changes for clicks to see the new mode.
            snapShotThumbnailViewHolder.binding.root.setOnClickListener(new SnapShotClickListener(1, snapShotItemListener, snapShotTopData, selecting));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        ViewHolderBase snapShotItemHolder;
        Checks.checkParameter("parent", recyclerView);
        if (viewType == 0) {
            snapShotItemHolder = new SnapShotNoneViewHolder((ObjectViewBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_snap_shot_none, recyclerView, false, "inflate(...)"));
        } else {
            if (viewType == 1) {
                snapShotItemHolder = new SnapShotItemHolder((BaseStatusBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_snap_shot_empty, recyclerView, false, "inflate(...)"));
            } else {
                if (viewType == 2) {
                    snapShotItemHolder = new SnapShotThumbnailViewHolder((ContentBindingBase) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_snap_shot_thumbnail, recyclerView, false, "inflate(...)"));
                } else {
                    // getItemViewType yields only types 0 to 2, so any other type is rejected.
                    throw new AssertionError();
                }
            }
        }
        return snapShotItemHolder;
    }

    public final void buildItems() {
        List arrayList = new ArrayList();
        List list = this.items;
        // list stays non-null only when items is an empty list, and then one null placeholder row
        // is added.
        if (list == null || list.size() != 0) {
            list = null;
        }
        // An empty result gets a single placeholder row
        if (list != null) {
            arrayList.add(null);
        }
        List list2 = this.items;
        if (list2 != null) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                SnapShotItemData snapShotItemData = (SnapShotItemData) it.next();
                List list3 = this.checkedIds;
                // For items A and B with checkedIds holding only B's id, the submitted list is [A
                // unchecked, B checked]. A null items list submits an empty list.
                arrayList.add(new SnapShotTopData(snapShotItemData, list3 != null ? list3.contains(snapShotItemData.getSnapShotId()) : false));
            }
        }
        submitList(arrayList);
    }
}
