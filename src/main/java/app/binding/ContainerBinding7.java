/*
 * Binds a layout whose root is a LinearLayout and that has no bound variables: the constructor
 * gathers one view slot, tags the root with this binding and calls j(), which sets dirtyFlags to 1
 * and calls o(). h() reports work pending while the flags are nonzero, and e() only clears them
 * without touching any view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class ContainerBinding7 extends BaseViewBinding3 {
  public long dirtyFlags = -1;
  public ContainerBinding7(View root) {
    this(root, n_2.l(root, 1, null, null));
  }
  private ContainerBinding7(View root, Object[] bindings) {
    super(root, null );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void j() {
    synchronized(this) {
        dirtyFlags = 1;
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
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
