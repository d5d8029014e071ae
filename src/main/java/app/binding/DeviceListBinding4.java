/*
 * Binds a device list screen with a RecyclerView, passed to the base class, and a ProgressBar
 * whose visibility follows the loading value of the SnapShotStatusViewModel in mAdapter. m sets
 * dirty bit 1 when local field 0 reports field id 0, and j sets bit 4 to force a full pass. e
 * copies and clears the flags under the lock, then, if bit 1, 2 or 4 is set, reads loading, passes
 * it to r as local field 0 and shows or hides the bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.snapshot.SnapShotStatusViewModel;

import com.pelvavio.safieviewer.R;

public final class DeviceListBinding4 extends RecyclerBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.device_list, 2);
  }
  /**
   * Every bit is set until the constructor's j call replaces the value with 4.
   */
  public long dirtyFlags = -1L;

  public DeviceListBinding4(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 3, null, viewIdMap));
  }
  private DeviceListBinding4(View root,  Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    progressBar = (ProgressBar) bindings[1];
    progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, the loading value registered in e, is handled; any other id reports no
    // change.
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.d0_2 adapterLoading = (androidx.lifecycle.d0_2) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void e() {
    // The flags are copied and zeroed inside the lock so that a bit set by another thread during
    // the view update stays for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SnapShotStatusViewModel adapter = mAdapter;
    androidx.lifecycle.d0_2 adapterLoading = null;
    Boolean adapterLoadingGetValue = null;
    int progressBarVisibility = 0;

    boolean androidxDatabindingViewDataBindingSafeUnboxAdapterLoadingBoolean = false;
    // 0x7 covers bits 1, 2 and 4, so a loading change or a j call both lead to a visibility
    // update.
    if ((dirtyFlags & 0x7L) != 0) {
         if (adapter != null) {
              adapterLoading = adapter.loading;
        }
        // r is called even when adapter or loading is null, in which case null is passed.
        r(0, adapterLoading);

        // The Boolean stays null when there is no adapter or no loading value, and p turns it into
        // a primitive before the choice below.
        adapterLoadingGetValue = (adapterLoading != null) ? (Boolean) adapterLoading.d() : null;
        androidxDatabindingViewDataBindingSafeUnboxAdapterLoadingBoolean = androidx.databinding.n_2.p(adapterLoadingGetValue);
        if ((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxAdapterLoadingBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // Example: loading true gives VISIBLE; false gives GONE, so the bar takes no layout space
        // while nothing loads.
        progressBarVisibility = androidxDatabindingViewDataBindingSafeUnboxAdapterLoadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
  }
    /**
     * Taken from slot 1 and not listed in viewIdMap; kept here because e changes its visibility.
     */
    public final @NonNull ProgressBar progressBar;
}
