/*
 * Binds a password reset layout: an email TextInputLayout, its TextInputEditText and a
 * CommonRoundedButton, taken from slots 1, 2 and 3 of the array l returns and passed to the base
 * class in reverse order. It has no variables, so j sets dirty bit 1, m reports no change and e
 * only clears the flags, which leaves h false until j runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvavio.safieviewer.R;

public final class PasswordForgottenBinding extends PasswordForgottenBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.layoutPasswordForgottenEmail, 1);
    viewIdMap.put(R.id.edtPasswordForgottenEmail, 2);
    viewIdMap.put(R.id.btnResetPassword, 3);
  }
  /**
   * Every bit is set until the constructor's j call leaves only bit 1.
   */
  public long dirtyFlags = -1L;

  public PasswordForgottenBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 4, null, viewIdMap));
  }
  private PasswordForgottenBinding(View root,  Object[] bindings) {
    super(null, root, (com.pelvavio.safieviewer.screen.common.CommonRoundedButton) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[1]);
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
