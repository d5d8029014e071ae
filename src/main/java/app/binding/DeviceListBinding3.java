/*
 * Binds a list screen that uses a ProgressBar and a RecyclerView, and drives the bar's visibility
 * from the loadingLiveData of the SnapShotFilterListViewModel held in rowBinding. A change on that
 * live data reaches m(), which sets dirty bit 1. e() then snapshots and clears the flags under the
 * lock, and re-reads the live data outside the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.snapshot.SnapShotFilterListViewModel;

import com.pelvavio.safieviewer.R;

public final class DeviceListBinding3 extends RecyclerListBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ProgressBar progressBar;

    static {
        sViewIdMap.put(R.id.device_list, 2);
    }

    public DeviceListBinding3(View root) {
        // 3 slots: index 0 is a ConstraintLayout, index 1 the ProgressBar, which has no entry in
        // sViewIdMap, and index 2 the device_list RecyclerView.
        this(root, n_2.l(root, 3, null, sViewIdMap));
    }

    // bindings holds the views found under view, indexed as in sViewIdMap.
    private DeviceListBinding3(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 4 alone falls inside mask 7, so the first e() after this call reads the live
            // data and sets the bar's visibility even when nothing else changed.
            this.mDirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        // Only local field 0 together with property id 0 marks the binding dirty; any other pair
        // returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRowBindingLoadingLiveData((androidx.lifecycle.d0_2) obj, fieldId);
    }

    private boolean onChangeRowBindingLoadingLiveData(androidx.lifecycle.d0_2 loadingLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void e() {
        long mDirtyFlags;
        int visibility;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SnapShotFilterListViewModel snapShotFilterListViewModel = rowBinding;
        boolean boolStrict = false;
        androidx.lifecycle.d0_2 loadingLiveData = null;
        if ((mDirtyFlags & 7) != 0) {
            if (snapShotFilterListViewModel != null) {
                loadingLiveData = snapShotFilterListViewModel.loadingLiveData;
            }
            // Registers the current live data, which may be null, under local field id 0, the same
            // id m() accepts.
            updateLiveDataRegistration(0, loadingLiveData);
            boolStrict = n_2.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.d() : null);
            if ((mDirtyFlags & 7) != 0) {
                mDirtyFlags |= boolStrict ? 16L : 8L;
            }
            // The progress bar is shown only while loading.
            visibility = boolStrict ? 0 : 8;
        } else {
            visibility = 0;
        }
        // This is the same mask as the first check, so the else value 0 is never applied; the view
        // is written only when bit 1, 2 or 4 was set.
        if ((mDirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
