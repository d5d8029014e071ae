/*
 * Binds a password change form with a LinearLayout root: the constructor gathers four view slots
 * using VIEW_ID_INDEX, passes the root container and three EditText fields to the superclass, tags
 * the root with this binding and calls j(). With no bound variables, m() returns false and e()
 * only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class PasswordChangeBinding extends EditFormBinding {
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.currentPassword, 1);
    VIEW_ID_INDEX.put(R.id.newPassword, 2);
    VIEW_ID_INDEX.put(R.id.confirmPassword, 3);
  }

  public long dirtyFlags = -1;
  public PasswordChangeBinding(View root) {
    this(root, n_2.l(root, 4, null, VIEW_ID_INDEX));
  }
  private PasswordChangeBinding(View root, Object[] bindings) {
    // Argument order differs from slot order: confirmPassword (slot 3) is passed before
    // currentPassword (1) and newPassword (2).
    super(null, root, (LinearLayout) bindings[0], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2]);
    this.container.setTag(null);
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
