/*
 * Handles the two device-picker dialogs of the snapshot fragment, using the Device captured at
 * construction. One variant builds a download request from the device id, the checked snapshot ids
 * and the current filter (name, start and end dates, tag names) and launches it on the view
 * model's scope. The other fetches snapshots for the device, but only when the view model's
 * refreshing flag is not already true. Both variants write that shared refreshing flag in
 * SnapShotResultViewModel.
 */
package app.snapshot;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import collections.CollectionUtils;
import launcher.CoroutineLauncher;
import support.Checks;

public final class SnapShotDeviceClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * 0 runs the filtered download path; any other value runs the fetch path.
     */
    public final int kind;
    public final SnapShotFragment fragment;
    public final Device device;

    public SnapShotDeviceClickListener(SnapShotFragment snapShotFragment, Device device, int kind) {
        this.kind = kind;
        this.fragment = snapShotFragment;
        this.device = device;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Device device = this.device;
        SnapShotFragment snapShotFragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                Checks.checkParameter("this$0", snapShotFragment);
                Checks.checkParameter("$deviceData", device);
                SnapShotResultViewModel viewModel = snapShotFragment.getViewModel();
                String deviceId = device.getDeviceId();
                SnapShotFilterData filter = snapShotFragment.filterData;
                // Set to true without checking the current value, unlike the fetch path below.
                viewModel.isRefreshingLiveData.setValue(Boolean.TRUE);
                LiveData checkedIdsLiveData = viewModel.pageLiveData;
                List list = (List) checkedIdsLiveData.getValue();
                List checkedIds;
                String ids;
                // Ids are sent only when at least one snapshot is checked. An empty or null list
                // yields null rather than an empty string.
                if ((list != null ? list.size() : 0) > 0 && (checkedIds = (List) checkedIdsLiveData.getValue()) != null) {
                    ids = CollectionUtils.joinToString(checkedIds, ",", null, null, null, 62);
                } else {
                    ids = null;
                }
                String name = filter.getName();
                // An empty filter name is sent as null, so no name filter is applied.
                String filterName = name.length() == 0 ? null : name;
                String startDate = SnapShotFilterDataKt.convertStartDateToString(filter);
                String endDate = SnapShotFilterDataKt.convertEndDateToString(filter);
                // A LinkedHashSet keeps tags in filter order while dropping repeated names, so
                // tags named x, y, x give {x, y}.
                Set tagNames = new LinkedHashSet<>();
                Iterable tags = filter.getTags();
                if (tags != null) {
                    for (TagData tag : (Iterable<TagData>) tags) {
                        tagNames.add(tag.getName());
                    }
                }
                CoroutineLauncher.launch(viewModel.scope, null, 0, new SnapShotDownloadStart(viewModel, deviceId, ids, filterName, startDate, endDate, tagNames, null), 3);
                // Runs right after the launch, without waiting for the request to finish.
                snapShotFragment.refreshMenu();
                return;
            }
            default: {
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                Checks.checkParameter("this$0", snapShotFragment);
                Checks.checkParameter("$deviceData", device);
                SnapShotResultViewModel viewModel = snapShotFragment.getViewModel();
                String deviceId = device.getDeviceId();
                viewModel.getClass();
                d0_2 isRefreshing = viewModel.isRefreshingLiveData;
                Object current = isRefreshing.getValue();
                Boolean refreshing = Boolean.TRUE;
                // Skip when a request is already running
                if (!Checks.areEqual(current, refreshing)) {
                    // Raised before launching, so a second tap while this fetch runs is skipped by
                    // the check above.
                    isRefreshing.setValue(refreshing);
                    CoroutineLauncher.launch(viewModel.scope, null, 0, new FetchSnapShotLambda(viewModel, deviceId, null), 3);
                }
                return;
            }
        }
    }
}
