/*
 * List adapter for the device filter rows. A caller sets filters and device and then calls
 * applyDeviceFilter. That method rebuilds every row with its checked flag worked out from device
 * and submits the new list. onBindViewHolder shows the device name, or the snap_shot_filter_all
 * text when the row has no device. It toggles the checked and unchecked icons and gives the row a
 * ClickDispatcher that carries the listener, the code 27 and the row's filter.
 */
package app.snapshot;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseImageTextBinding;
import app.media.FragmentTransactionHelper;
import app.recycler.ViewHolderBase;
import app.share3.DiffListAdapter;
import app.ui.click.ClickDispatcher;

import hc.p0_2;
import yj.w_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter;

import java.util.ArrayList;
import java.util.List;

public final class SnapShotDeviceFilterAdapter extends DiffListAdapter {
    /**
     * Selected device. Each row whose device p0_2.j matches against it is checked.
     */
    public Device device;
    /**
     * Source rows. Their own checked flags are ignored, because applyDeviceFilter recomputes them.
     */
    public List filters;
    /**
     * The view model passed in the constructor, kept under the marker type and handed to each
     * row's ClickDispatcher.
     */
    public final FilterActionListener listener;

    public SnapShotDeviceFilterAdapter(SnapShotFilterListViewModel listener) {
        super(DeviceFilterDiffCallback.INSTANCE);
        p0_2.r("listener", listener);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        kotlin.Unit unit;
        SnapShotHolder snapShotHolder = (SnapShotHolder) viewHolderBase;
        SnapShotDeviceFilter snapShotDeviceFilter = (SnapShotDeviceFilter) getItem(position);
        p0_2.o(snapShotDeviceFilter);
        FilterActionListener filterActionListener = this.listener;
        p0_2.r("listener", filterActionListener);
        Device device = snapShotDeviceFilter.getDevice();
        BaseImageTextBinding baseImageTextBinding = snapShotHolder.binding;
        // A row with a null device is labelled with the snap_shot_filter_all string. The w_2.a and
        // null values of unit only record which branch ran.
        if (device != null) {
            baseImageTextBinding.labelView.setText(device.getSetting().getName());
            unit = w_2.a;
        } else {
            unit = null;
        }
        if (unit == null) {
            baseImageTextBinding.labelView.setText(snapShotHolder.context.getString(R.string.snap_shot_filter_all));
        }
        // A checked row shows iconView (checked_image) and hides imageView (unchecked_image), and an
        // unchecked row does the reverse. Visibility 0 is VISIBLE and 8 is GONE.
        if (snapShotDeviceFilter.isChecked()) {
            baseImageTextBinding.imageView.setVisibility(8);
            baseImageTextBinding.iconView.setVisibility(0);
        } else {
            baseImageTextBinding.imageView.setVisibility(0);
            baseImageTextBinding.iconView.setVisibility(8);
        }
        // A new dispatcher is attached on every bind, so a recycled view always carries the filter
        // of the row it currently shows.
        baseImageTextBinding.root.setOnClickListener(new ClickDispatcher(filterActionListener, 27, snapShotDeviceFilter));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        p0_2.r("parent", recyclerView);
        return new SnapShotHolder((BaseImageTextBinding) FragmentTransactionHelper.inflate(recyclerView, R.layout.layout_filter_device, recyclerView, false, "inflate(...)"));
    }

    /**
     * For example, with filters holding rows for A and B and device set to B, the submitted list
     * is A unchecked and B checked, as decided by p0_2.j. When filters is null, an empty list is
     * submitted.
     */
    public final void applyDeviceFilter() {
        ArrayList arrayList = new ArrayList();
        Iterable<SnapShotDeviceFilter> iterable = this.filters;
        if (iterable != null) {
            for (SnapShotDeviceFilter snapShotDeviceFilter : iterable) {
                // New SnapShotDeviceFilter objects are built, so the rows in filters are not
                // changed.
                arrayList.add(new SnapShotDeviceFilter(snapShotDeviceFilter.getDevice(), p0_2.j(snapShotDeviceFilter.getDevice(), this.device)));
            }
        }
        submitList(arrayList);
    }
}
