/*
 * Takes picker results back into SnapShotSearchFilterFragment. Index 0 treats the result as a
 * SnapShotDeviceFilter and any other index treats it as a SnapShotTagFilter. A non-null result is
 * applied only when p0_2.j, comparing it with the current value in filterData(), returns false. It
 * is then stored in filterData(), the whole filter data is passed to the view model's applyFilter,
 * and bindFilterValues redraws the fragment. A null result, or one that p0_2.j matches, changes
 * nothing.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter;
import com.pelvavio.safieviewer.data.model.SnapShotTagFilter;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

import hc.p0_2;

public final class SearchFilterResultCallback implements androidx.activity.result.b_2 {
    public final int index;
    public final SnapShotSearchFilterFragment fragment;

    public SearchFilterResultCallback(SnapShotSearchFilterFragment snapShotSearchFilterFragment, int index) {
        this.index = index;
        this.fragment = snapShotSearchFilterFragment;
    }

    @Override
    public final void b(Object obj) {
        int index = this.index;
        SnapShotSearchFilterFragment snapShotSearchFilterFragment = this.fragment;
        switch (index) {
            case 0: {
                // The cast throws ClassCastException if this instance's index does not match the
                // kind of result it receives.
                SnapShotDeviceFilter snapShotDeviceFilter = (SnapShotDeviceFilter) obj;
                int defaultValue = SnapShotSearchFilterFragment.COMPANION;
                p0_2.r("this$0", snapShotSearchFilterFragment);
                // For example, if the current device is D and the result also carries D, so p0_2.j
                // returns true, nothing is stored or re-run.
                if (snapShotDeviceFilter != null && !p0_2.j(snapShotSearchFilterFragment.filterData().getDevice(), snapShotDeviceFilter.getDevice())) {
                    // The value is stored before applyFilter so that the view model receives the
                    // updated filter data, and bindFilterValues runs last so the fragment shows
                    // the stored values.
                    snapShotSearchFilterFragment.filterData().setDevice(snapShotDeviceFilter.getDevice());
                    snapShotSearchFilterFragment.viewModel().applyFilter(snapShotSearchFilterFragment.filterData());
                    snapShotSearchFilterFragment.bindFilterValues();
                    return;
                }
                return;
            }
            default: {
                SnapShotTagFilter snapShotTagFilter = (SnapShotTagFilter) obj;
                int defaultValue = SnapShotSearchFilterFragment.COMPANION;
                p0_2.r("this$0", snapShotSearchFilterFragment);
                // Same rule as the device branch, but it compares and stores the tag list.
                if (snapShotTagFilter != null && !p0_2.j(snapShotSearchFilterFragment.filterData().getTags(), snapShotTagFilter.getTags())) {
                    snapShotSearchFilterFragment.filterData().setTags(snapShotTagFilter.getTags());
                    snapShotSearchFilterFragment.viewModel().applyFilter(snapShotSearchFilterFragment.filterData());
                    snapShotSearchFilterFragment.bindFilterValues();
                    return;
                }
                return;
            }
        }
    }
}
