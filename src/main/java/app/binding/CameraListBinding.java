/*
 * Binds the camera list screen's layout. The constructor casts views out of an indexed array,
 * hands most of them to SearchRefreshBinding and keeps the progress bar itself. Changes are
 * tracked as bits in pendingFlags: invalidateAll sets bit 4 and m sets bit 1. executeBindings
 * takes and clears those bits under the object's lock, then sets the progress bar's visibility
 * from the view model's isLoading value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inquiry2.DeviceListViewModel2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;

import androidx.databinding.n_2;

public final class CameraListBinding extends SearchRefreshBinding {
    /**
     * Maps layout view ids to array slots 2 to 9; the casts in the constructor depend on these
     * numbers. Slot 0 (the root) and slot 1 (the progress bar) are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;
    public final ProgressBar progressView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_camera, 2);
        sViewsWithIds.put(R.id.image_no_camera, 3);
        sViewsWithIds.put(R.id.text_no_camera, 4);
        sViewsWithIds.put(R.id.text_list_empty, 5);
        sViewsWithIds.put(R.id.layout_text_input, 6);
        sViewsWithIds.put(R.id.edit_text, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.view_camera_list, 9);
    }

    public CameraListBinding(View view) {
        Object[] objArr = n_2.l(view, 10, null, sViewsWithIds);
        ImageView noCameraImage = (ImageView) objArr[3];
        TextView noCameraText = (TextView) objArr[4];
        super(null, view, (TextInputEditText) objArr[7], (ConstraintLayout) objArr[2], (TextInputLayout) objArr[6], (SwipeRefreshLayout) objArr[8], (TextView) objArr[5], (RecyclerView) objArr[9]);
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces this with 4.
        this.pendingFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressView = (ProgressBar) objArr[1];
        this.progressView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    /**
     * Accepts only field 0 with property 0. Field 0 is the same id passed to r with the isLoading
     * value in executeBindings. A match marks bit 1 and returns true; anything else returns false
     * and leaves the flags alone.
     */
    @Override
    public final boolean m(int i, int i1, Object o) {
        if (i != 0) {
            return false;
        }
        d0_2 data = (d0_2) o;
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        DeviceListViewModel2 deviceListViewModel2 = this.viewModel;
        // Bits 1, 2 and 4 can each change the loading state, so any of them triggers a recompute.
        long j3 = j & 7;
        int i2 = 0;
        if (j3 != 0) {
            Boolean value = null;
            d0_2 loading = deviceListViewModel2 != null ? deviceListViewModel2.isLoading : null;
            r(0, loading);
            boolean z = n_2.safeUnbox(loading != null ? (Boolean) loading.d() : value);
            if (j3 != 0) {
                j |= z ? 16 : 8;
            }
            // The progress bar is shown only while loading.
            if (!z) {
                // 8 is View.GONE. For example, isLoading false gives i2 = 8 and hides the bar,
                // while true keeps 0 (View.VISIBLE).
                i2 = 8;
            }
        }
        // Same mask as j3, so setVisibility runs only when one of those three bits was pending.
        if ((j & 7) != 0) {
            this.progressView.setVisibility(i2);
        }
    }
}
