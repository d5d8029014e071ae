/*
 * Binding for a layout with one mapped title view, whose update pass writes to no view and only
 * clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class TitleBinding extends EmptyBindingBase {

  public static final SparseIntArray viewIds;

  static {
    // The single id maps to slot 1, so the constructor's array has two slots, and slot 0 is cast
    // to the root ConstraintLayout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_title, 1);
  }
  public long dirtyFlags = -1L;

  public TitleBinding(View root) {
    this(root, androidx.databinding.n_2.l(root, 2, null, viewIds));
  }

  // The layout's views are mapped before the base class is set up.
  private TitleBinding(View root, Object[] bindings) {
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void e() {
    // No view depends on any flag, so clearing them is the whole update; h() then returns false
    // until j() runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean h() {
    synchronized(this) {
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
