/*
 * Binds a registration form inside a ScrollView: the constructor gathers nine view slots using
 * VIEW_ID_INDEX and passes the register button, agreement check box, both password inputs with
 * their layouts and the suggestion text to the superclass, then tags the root with this binding
 * and calls j(). No variables are bound, so h() reports true until e() next clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class RegisterBinding extends UserInputFormBinding {
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.text_desc, 1);
    VIEW_ID_INDEX.put(R.id.layoutRegisterPassword, 2);
    VIEW_ID_INDEX.put(R.id.edtRegisterPassword, 3);
    VIEW_ID_INDEX.put(R.id.layoutConfirmPassword, 4);
    VIEW_ID_INDEX.put(R.id.edtConfirmPassword, 5);
    VIEW_ID_INDEX.put(R.id.txtRegistrationSuggestion, 6);
    VIEW_ID_INDEX.put(R.id.chkAgree, 7);
    VIEW_ID_INDEX.put(R.id.btnRegister, 8);
  }

  public long dirtyFlags = -1;
  public RegisterBinding(View root) {
    // Nine slots: 0 for the ScrollView root and 1 to 8 from VIEW_ID_INDEX.
    this(root, n_2.l(root, 9, null, VIEW_ID_INDEX));
  }
  private RegisterBinding(View root, Object[] bindings) {
    // Order follows the superclass parameters: the new password (slots 3 and 2) is the first
    // field, which the code checks as the password, and the confirmation (5 and 4) the second.
    super(null, root, (CommonRoundedButton) bindings[8], (CheckBox) bindings[7], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (TextView) bindings[6]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the root is tagged, so j() acts on a fully built binding.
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
