/*
 * Binds a device list row holding a device TextView and checked and unchecked ImageViews under a
 * root LinearLayout. The constructor passes root, 4 and viewIdMap to l, casts slots 1 to 3 of the
 * returned array into the base constructor, tags root with this binding and calls j. It has no
 * variables, so m ignores every change and e only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvavio.safieviewer.R;

public final class DeviceItemBinding extends DeviceItemBindingBase {

  /**
   * Each view id maps to a slot in the bindings array; slot 0 is the root LinearLayout cast in the
   * constructor, so the ids start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.device_text, 1);
    viewIdMap.put(R.id.checked_image, 2);
    viewIdMap.put(R.id.unchecked_image, 3);
  }
  /**
   * Starts with every bit set and is narrowed to the single bit 2 when the constructor calls j; h
   * stays true until e clears it.
   */
  public long dirtyFlags = -1L;

  public DeviceItemBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 4, null, viewIdMap));
  }
  private DeviceItemBinding(View root,  Object[] bindings) {
    super(root, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], null);
    ((LinearLayout) bindings[0]).setTag(null);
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
      dirtyFlags = 2L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
