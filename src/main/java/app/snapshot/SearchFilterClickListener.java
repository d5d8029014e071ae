/*
 * Handles clicks on the two filter buttons of SnapShotSearchFilterFragment, and the index given at
 * construction says which picker to open. Index 0 passes the fragment's current device to the
 * launcher. Any other index passes the current tags wrapped in a SnapShotTagFilter.
 * SearchFilterResultCallback splits on the index in the same way, with 0 for device and any other
 * value for tags.
 */
package app.snapshot;

import android.view.View;

import com.pelvavio.safieviewer.data.model.SnapShotTagFilter;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

import hc.p0_2;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int index;
    public final androidx.activity.result.c_2 launcher;
    public final SnapShotSearchFilterFragment fragment;

    public SearchFilterClickListener(androidx.activity.result.d_2 resultLauncher, SnapShotSearchFilterFragment snapShotSearchFilterFragment, int index) {
        this.index = index;
        this.launcher = resultLauncher;
        this.fragment = snapShotSearchFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SnapShotSearchFilterFragment snapShotSearchFilterFragment = this.fragment;
        androidx.activity.result.c_2 launcher = this.launcher;
        // The launcher is stored per instance, so the index has to match the launcher it was built
        // with.
        switch (index) {
            case 0: {
                int defaultValue = SnapShotSearchFilterFragment.COMPANION;
                p0_2.r("$filterDeviceActivityLauncher", launcher);
                p0_2.r("this$0", snapShotSearchFilterFragment);
                // The device value is passed as it is.
                launcher.a(snapShotSearchFilterFragment.filterData().getDevice());
                return;
            }
            default: {
                int defaultValue = SnapShotSearchFilterFragment.COMPANION;
                p0_2.r("$filterTagActivityLauncher", launcher);
                p0_2.r("this$0", snapShotSearchFilterFragment);
                // Tags are wrapped in a new SnapShotTagFilter, unlike the device branch.
                launcher.a(new SnapShotTagFilter(snapShotSearchFilterFragment.filterData().getTags()));
                return;
            }
        }
    }
}
