/*
 * Binds a layout whose progress bar follows the isWirelessLoading LiveData of the
 * CameraSetupViewModel in viewModel. m() routes changes on local field 0 to a handler that sets
 * bit 0x1 of dirtyFlags, j() sets bit 0x4, and e() takes and clears the flags under the lock,
 * passes the LiveData to r(0, ...) and shows the bar when the value is true, hiding it with GONE
 * otherwise.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.MutableLiveData;

import app.camerasetup.CameraSetupViewModel;

import com.pelvavio.safieviewer.R;

public final class ProgressTitleBinding extends ContainerBinding6 {
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.text_title, 2);
  }

  public final ProgressBar progressBar;

  public long dirtyFlags = -1;
  public ProgressTitleBinding(View root) {
    this(root, n_2.l(root, 3, null, VIEW_ID_INDEX));
  }
  private ProgressTitleBinding(View root, Object[] bindings) {
    super(null, root );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Kept as a field because e() sets its visibility.
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void j() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask tested in e(), so the first e() after j() always sets the
        // visibility even if the LiveData never changed.
        dirtyFlags = 4;
    }
    o();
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
  public final boolean m(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBindingIsWirelessLoading((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId changes nothing and returns
   * false.
   */
  private boolean onChangeContentBindingIsWirelessLoading(MutableLiveData ContentBindingIsWirelessLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void e() {
    // Works on a local copy so the lock is held only while swapping the flags out.
    long dirtyFlags = 0;
    int contentBindingIsWirelessLoadingViewVISIBLEViewGONE = 0;
    CameraSetupViewModel contentBinding = this.viewModel;
    Boolean contentBindingIsWirelessLoadingBoolean = null;
    MutableLiveData contentBindingIsWirelessLoading = null;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Any of bits 0x1, 0x2 or 0x4 triggers the read; after j() the flags are 0x4, and 0x4 & 0x7 is
    // nonzero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (contentBinding != null) {
          // read contentBinding.isWirelessLoading
          contentBindingIsWirelessLoading = contentBinding.isWirelessLoading;
        }
        // Called even when the LiveData is null, so local field 0 is given null when viewModel is
        // unset.
        r(0, contentBindingIsWirelessLoading);

        if (contentBindingIsWirelessLoading != null) {
          // read the current value of contentBinding.isWirelessLoading
          contentBindingIsWirelessLoadingBoolean = (Boolean) contentBindingIsWirelessLoading.getValue();
        }

        contentBindingIsWirelessLoadingBoolean = n_2.p(contentBindingIsWirelessLoadingBoolean);
      if((dirtyFlags & 0x7L) != 0) {
        if(contentBindingIsWirelessLoadingBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // the progress bar is shown only while loading
        contentBindingIsWirelessLoadingViewVISIBLEViewGONE = ((contentBindingIsWirelessLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same mask again, so the bar is touched only on a pass that read the LiveData; otherwise it
    // keeps its previous visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressBar.setVisibility(contentBindingIsWirelessLoadingViewVISIBLEViewGONE);
    }
  }
}
