/*
 * Binds a row with name and serial text views and an arrow image under a root ConstraintLayout.
 * Slots 1 and 2 of the array from l go to the base class as name and serial, and slot 3 is cast
 * into a local only. With no variables, j sets dirty bit 1, m ignores changes and e only clears
 * the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.pelvavio.safieviewer.R;

public final class SerialItemBinding extends SerialItemBindingBase {

  /**
   * The ids map to slots 1 to 3, so l is asked for 4 slots, with the root at slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.text_name, 1);
    viewIdMap.put(R.id.text_serial, 2);
    viewIdMap.put(R.id.image_arrow, 3);
  }
  public long dirtyFlags = -1L;

  public SerialItemBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 4, null, viewIdMap));
  }
  private SerialItemBinding(View root,  Object[] bindings) {
    super(null, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    ImageView imageArrow = (ImageView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
      dirtyFlags = 1L;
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
