/*
 * ViewPager2 adapter that creates one SnapShotDetailFragment page for each entry of
 * detailData.getAllItems(). The page count is the array length, read again on every call. Each
 * page gets its SnapShotItemData through its arguments Bundle under the key "ARG_SNAP_SHOT".
 */
package app.snapshot;

import android.os.Bundle;

import com.pelvavio.safieviewer.data.model.SnapShotDetailData;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailFragment;

import hc.p0_2;

public final class SnapShotDetailPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final SnapShotDetailData detailData;

    public SnapShotDetailPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, SnapShotDetailData snapShotDetailData) {
        super(fragmentManager, lifecycle);
        p0_2.r("detailData", snapShotDetailData);
        this.detailData = snapShotDetailData;
    }

    @Override
    public final int getItemCount() {
        return this.detailData.getAllItems().length;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        int defaultValue = SnapShotDetailFragment.DEFAULT;
        // FragmentStateAdapter asks only for positions below getItemCount(), so the index stays
        // inside the array.
        SnapShotItemData snapShotItemData = this.detailData.getAllItems()[position];
        p0_2.r("snapShotItem", snapShotItemData);
        androidx.fragment.app.Fragment snapShotDetailFragment = new SnapShotDetailFragment();
        Bundle bundle = new Bundle();
        // The item goes into the arguments Bundle rather than a constructor, because the fragment
        // manager can recreate a fragment with its no-argument constructor and keeps only its
        // arguments.
        bundle.putSerializable("ARG_SNAP_SHOT", snapShotItemData);
        snapShotDetailFragment.setArguments(bundle);
        return snapShotDetailFragment;
    }
}
