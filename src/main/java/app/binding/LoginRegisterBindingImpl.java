/*
 * Binds a registration form inside a ScrollView: email, password and confirm-password inputs with
 * their TextInputLayouts, a suggestion text, an agree CheckBox and a register button. The views go
 * to SettingsFormBaseBinding, and no expressions are bound, so executeBindings only clears the
 * dirty flags. Construction maps ten views and requests one initial rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class LoginRegisterBindingImpl extends SettingsFormBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers fix each view's slot from 1 to 9, with the root at 0; the constructor's casts
    // rely on them, so a renumbering here must be matched there.
    sViewsWithIds.put(R.id.layoutLoginEmail, 1);
    sViewsWithIds.put(R.id.edtLoginEmail, 2);
    sViewsWithIds.put(R.id.layoutRegisterPassword, 3);
    sViewsWithIds.put(R.id.edtRegisterPassword, 4);
    sViewsWithIds.put(R.id.layoutConfirmPassword, 5);
    sViewsWithIds.put(R.id.edtConfirmPassword, 6);
    sViewsWithIds.put(R.id.txtRegistrationSuggestion, 7);
    sViewsWithIds.put(R.id.chkAgree, 8);
    sViewsWithIds.put(R.id.btnRegister, 9);
  }

  public LoginRegisterBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private LoginRegisterBindingImpl(View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: button 9, checkbox 8, edit
    // texts 6, 2 and 4, layouts 5, 1 and 3, then text 7. Swapping two edit texts or layouts would
    // compile but mix up the fields.
    super(null, root
        , (CommonRoundedButton) bindings[9]
        , (CheckBox) bindings[8]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[4]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[7]
        );
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flags start as all ones from the field initializer; invalidateAll replaces them with 0x1
    // and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it just marks that a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags ends the rebind and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
