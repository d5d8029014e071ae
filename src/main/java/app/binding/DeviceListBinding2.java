/*
 * Binds the device list screen and drives one view from the view model: the ProgressBar in slot 1
 * is shown or hidden by cameraViewModel.isSortingEnabled. The constructor maps the slots to base
 * fields, tags the root and calls j, which sets bit 4. m sets bit 1 for local field 0 and field 0,
 * the same slot number e passes to r with isSortingEnabled, and e clears the flags under the lock
 * before recomputing the visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera_list.ui.CameraListViewModel2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelvavio.safieviewer.R;

public final class DeviceListBinding2 extends DeviceListBindingBase {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, all bits set; the constructor's call to j replaces it with 4.
     */
    public long dirtyFlags = -1;
    public final ProgressBar loadingOverlay;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.layout_no_camera, 2);
        VIEW_IDS.put(R.id.image_no_camera, 3);
        VIEW_IDS.put(R.id.text_no_camera, 4);
        VIEW_IDS.put(R.id.text_list_empty, 5);
        VIEW_IDS.put(R.id.camera_connected_count_layout, 6);
        VIEW_IDS.put(R.id.list_sort_layout, 7);
        VIEW_IDS.put(R.id.sort_mode_icon, 8);
        VIEW_IDS.put(R.id.sort_mode_text, 9);
        VIEW_IDS.put(R.id.camera_connected_count_text, 10);
        VIEW_IDS.put(R.id.list_current_tag, 11);
        VIEW_IDS.put(R.id.view_current_tag_list_bottom_border, 12);
        VIEW_IDS.put(R.id.swipe_refresh, 13);
        VIEW_IDS.put(R.id.device_list, 14);
        VIEW_IDS.put(R.id.sort_guideline, 15);
        VIEW_IDS.put(R.id.filter_fragment_layout, 16);
        VIEW_IDS.put(R.id.fab_demo_logout, 17);
    }

    public DeviceListBinding2(View view) {
        this(view, n_2.l(view, 18, null, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private DeviceListBinding2(View view, Object[] varStringArray) {
        // Slot order is not field order: emptyText gets slot 10 (camera_connected_count_text),
        // cameraConnectedCountText gets slot 9 (sort_mode_text), and sortGuideline gets slot 15
        // cast to LinearLayout.
        super(null, view, (TextView) varStringArray[10], (RecyclerView) varStringArray[14],
              (ExtendedFloatingActionButton) varStringArray[17], (ConstraintLayout) varStringArray[2],
              (RecyclerView) varStringArray[11], (LinearLayout) varStringArray[6], (LinearLayout) varStringArray[7],
              (LinearLayout) varStringArray[15], (TextView) varStringArray[9],
              (SwipeRefreshLayout) varStringArray[13], (TextView) varStringArray[5]);

        LinearLayout countLayout = (LinearLayout) varStringArray[6];
        FrameLayout settingsStatusEventFragmentContainerR = (FrameLayout) varStringArray[16];
        ImageView imageNoCamera = (ImageView) varStringArray[3];
        ImageView sortModeIcon = (ImageView) varStringArray[8];
        TextView textNoCamera = (TextView) varStringArray[4];
        View tagListBottomBorder = (View) varStringArray[12];
        ((ConstraintLayout) varStringArray[0]).setTag(null);

        // Slot 1 has no VIEW_IDS entry, like the root in slot 0; this ProgressBar is the one view
        // that e updates.
        this.loadingOverlay = (ProgressBar) varStringArray[1];
        this.loadingOverlay.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            // Copy and clear under the lock, so a bit set by m or j while the views update below
            // is kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraListViewModel2 cameraViewModel = this.cameraViewModel;
        // Mask 7 covers m's bit 1 and j's bit 4; with the initial 4, changed is 4 and the source
        // is read.
        long changed = dirty & 7L;

        int visibility = 0;

        if (changed != 0L) {
            Boolean noValue = null;
            androidx.lifecycle.d0_2 isSortingEnabledGreenBean;
            // With no view model the source is null, and n_2.p receives null in place of a value.
            if (cameraViewModel != null) {
                isSortingEnabledGreenBean = cameraViewModel.isSortingEnabled;
            } else {
                isSortingEnabledGreenBean = null;
            }
            r(0, isSortingEnabledGreenBean);
            boolean isSortingEnabled = n_2.p(
                    isSortingEnabledGreenBean != null ? (Boolean) isSortingEnabledGreenBean.d() : noValue);

            if (changed != 0L) {
                if (isSortingEnabled) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // Worked case: isSortingEnabled false gives visibility 8 (View.GONE), hiding the
            // ProgressBar; true leaves 0 (View.VISIBLE).
            if (!isSortingEnabled) {
                visibility = 8;
            }
        }
        if ((7 & dirty) != 0) {
            this.loadingOverlay.setVisibility(visibility);
        }

    }

    @Override
    public final boolean h() {
      synchronized(this) {
          return this.dirtyFlags != 0;
      }
    }

    @Override
    public final void j() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldID, int fieldID, Object object) {
        boolean changed = false;
        // Only local field 0 is handled; for it, object must be a d0_2 or the cast below throws
        // ClassCastException.
        if (localFieldID != 0) {
            return false;
        }
        androidx.lifecycle.d0_2 liveData = (androidx.lifecycle.d0_2) object;
        if (fieldID == 0) {
          synchronized(this) {
              dirtyFlags |= 1L;
              changed = true;
          }
        }
        return changed;
    }

}
