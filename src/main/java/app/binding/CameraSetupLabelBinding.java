/*
 * Binds a layout with one label TextView whose text is one of two string resources, chosen by
 * whether two other name string resources are equal. The constructor builds the view array, passes
 * two ConstraintLayouts to ContainerBindingBase and calls j(), which sets bit 0 dirty. e() then
 * takes and clears the flags and writes the label only when bit 0 was set.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class CameraSetupLabelBinding extends ContainerBindingBase {

  /**
   * Slots 2 to 6 are filled from these ids; slots 0 and 1 have no entry and are cast to the root
   * ConstraintLayout and the label.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_desc, 2);
    viewIds.put(R.id.layout_one, 3);
    viewIds.put(R.id.image_safieone, 4);
    viewIds.put(R.id.layout_cc2, 5);
    viewIds.put(R.id.image_cc2, 6);
  }
  /**
   * Starts with every bit set, but the constructor's call to j() replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public final TextView label;

  public CameraSetupLabelBinding(View root) {
    // The length 7 is one past the highest slot in viewIds, 6.
    this(root, androidx.databinding.n_2.l(root, 7, null, viewIds));
  }

  // The layout's views are mapped once and then handed to the base class.
  private CameraSetupLabelBinding(View root, Object[] bindings) {
    // Slot 5 goes first and slot 3 second, matching the base constructor's two ConstraintLayout
    // parameters in that order.
    super(null, root,
        ((ConstraintLayout) bindings[5]),
        ((ConstraintLayout) bindings[3]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    label = (TextView) bindings[1];
    label.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be read back
    // from the view's tag.
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so if j() runs on another thread after
      // the copy, its bit survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    long initialFlag = dirtyFlags & 1L;
    // OR-ing in 4 or 2 never changes bit 0, so this test passes exactly when bit 0 of the snapshot
    // is set; a snapshot of 1 runs the body, 0 skips it.
    if (((initialFlag != 0L && initialFlag != 0L
        ? dirtyFlags | (this.label.getResources().getString(R.string.applicationLabel)
        == this.label.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4L : 2L) : dirtyFlags) & 1L) != 0L) {
      TextView label = this.label;
      Resources resources;
      int stringId;
      // When the two name strings are equal, the label gets camera_setup_top_camera_label_one;
      // otherwise it gets the _ccv variant.
      if (label.getResources().getString(R.string.applicationLabel)
          .equals(this.label.getResources().getString(R.string.app_name_pelvavio_viewer))) {
        resources = this.label.getResources();
        stringId = R.string.camera_setup_top_camera_label_one;
      } else {
        resources = this.label.getResources();
        stringId = R.string.camera_setup_top_camera_label_one_ccv;
      }
      BindingAdapters.setText(label, resources.getString(stringId));
    }
  }
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      // Returns true while any dirty bit is set, for example after j() and before the next e().
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    o();
  }
}
