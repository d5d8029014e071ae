/*
 * Drives the visibility of a ProgressBar and the SwipeRefreshLayout of a list screen from two
 * Boolean holders on a SnapShotResultViewModel. It also passes thirteen id-mapped views and the
 * refresh layout to ListScreenBinding. Dirty bits connect the parts. m() sends change notices for
 * local field 0 (refreshing) and 1 (loading) to handlers that set 0x1 or 0x2, and j() sets 0x8 for
 * a full rebind. e() takes and clears the bits under the lock, then re-reads only the holders
 * whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.snapshot.SnapShotResultViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvavio.safieviewer.R;

public final class DeviceListBinding extends ListScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 3 because slot 0 is the root, slot 1 the refresh layout and slot 2
        // the loading bar, which are reached by index and not by this map.
        sViewsWithIds.put(R.id.filter_empty_text_layout, 3);
        sViewsWithIds.put(R.id.filter_empty_count_text, 4);
        sViewsWithIds.put(R.id.filtered_text_layout, 5);
        sViewsWithIds.put(R.id.filtered_text, 6);
        sViewsWithIds.put(R.id.filter_numerator_text, 7);
        sViewsWithIds.put(R.id.filter_denominator_text, 8);
        sViewsWithIds.put(R.id.filtered_over_text_layout, 9);
        sViewsWithIds.put(R.id.filtered_over_text, 10);
        sViewsWithIds.put(R.id.filtered_over_desc_text, 11);
        sViewsWithIds.put(R.id.filtered_over_numerator_text, 12);
        sViewsWithIds.put(R.id.filtered_over_denominator_text, 13);
        sViewsWithIds.put(R.id.device_list, 14);
        sViewsWithIds.put(R.id.snap_shot_menu_fab, 15);
    }
    /**
     * Declared here rather than in ListScreenBinding, and filled from slot 2 in the constructor.
     */
    public final ProgressBar loadingBar;

    public DeviceListBinding(View root) {
        // A count of 16 covers slots 0 through 15, the highest id in the map.
        this(null, root, androidx.databinding.n_2.l(root, 16, null, sViewsWithIds));
    }
    private DeviceListBinding(Object _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root
            , (RecyclerView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (FloatingActionButton) bindings[15]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        // refreshLayout is the superclass field set from slot 1 by the super call.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    /**
     * j() at the end of the constructor replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void j() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the next e() re-reads both holders and
                // sets both visibilities.
                mDirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // The localFieldId values match the first argument of the r calls in e(): 0 for the
        // refreshing holder and 1 for the loading holder. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshingLiveData((androidx.lifecycle.d0_2) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.d0_2) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeViewModelIsRefreshingLiveData(androidx.lifecycle.d0_2 ViewModelIsRefreshingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xd only. A refreshing change therefore updates just the
                    // loading bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.d0_2 ViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0xe only. A loading change therefore updates just the refresh
                    // layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means that a bit set by another
            // thread during the update is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingLiveData = null;
        int viewModelIsRefreshingLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.d0_2 viewModelIsRefreshingLiveData1 = null;
        // Read once into a local, so both branches work on the same viewModel even if the field
        // changes during e().
        SnapShotResultViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingLiveDataSafeUnbox = false;
        int viewModelIsLoadingLiveDataViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingLiveData = null;
        androidx.lifecycle.d0_2 viewModelIsLoadingLiveData1 = null;
        boolean viewModelIsRefreshingLiveDataSafeUnbox = false;

        // 0xf is the union of the two masks. When no bit in it is set, both visibility calls below
        // are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // If viewModel is null the holder stays null, the Boolean stays null, and p
                    // gets null.
                    if (viewModel != null) {
                        // read viewModel.isRefreshingLiveData
                        viewModelIsRefreshingLiveData1 = viewModel.isRefreshingLiveData;
                    }
                    // r is called with the holder, even when it is null, under the same local id 0
                    // that m() handles.
                    r(0, viewModelIsRefreshingLiveData1);


                    if (viewModelIsRefreshingLiveData1 != null) {
                        viewModelIsRefreshingLiveData = (java.lang.Boolean) viewModelIsRefreshingLiveData1.d();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidx.databinding.n_2.p(viewModelIsRefreshingLiveData)) {
                            // These 0x80, 0x40, 0x20 and 0x10 bits go into the local copy only and
                            // are not tested again in this method.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    viewModelIsRefreshingLiveDataSafeUnbox = androidx.databinding.n_2.p(viewModelIsRefreshingLiveData);
                    // Example: if p returns true the loading bar gets View.VISIBLE; otherwise it
                    // gets View.GONE, which also removes it from layout.
                    viewModelIsRefreshingLiveDataViewVISIBLEViewGONE = ((viewModelIsRefreshingLiveDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingLiveData
                        viewModelIsLoadingLiveData1 = viewModel.isLoadingLiveData;
                    }
                    // The loading holder uses local id 1, matching the second case in m().
                    r(1, viewModelIsLoadingLiveData1);


                    if (viewModelIsLoadingLiveData1 != null) {
                        viewModelIsLoadingLiveData = (java.lang.Boolean) viewModelIsLoadingLiveData1.d();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.n_2.p(viewModelIsLoadingLiveData)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    viewModelIsLoadingLiveDataSafeUnbox = androidx.databinding.n_2.p(viewModelIsLoadingLiveData);
                    // Same choice as above, for the loading value: VISIBLE when p is true, GONE
                    // when it is false.
                    viewModelIsLoadingLiveDataViewVISIBLEViewGONE = ((viewModelIsLoadingLiveDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The mask is tested again because the block above is skipped when no bit in 0xf is set;
        // the loading bar follows the refreshing value.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingBar.setVisibility(viewModelIsRefreshingLiveDataViewVISIBLEViewGONE);
        }
        // The refresh layout follows the loading value. Example: after only 0x2 is set, this is
        // the single view call e() makes.
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setVisibility(viewModelIsLoadingLiveDataViewVISIBLEViewGONE);
        }
    }
}
