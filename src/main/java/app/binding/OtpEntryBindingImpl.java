/*
 * Binds a one-time-code entry screen inside a ScrollView: description texts, a code input with its
 * TextInputLayout, and cancel and enter buttons. FormBaseBinding receives the buttons, the second
 * description, the input and its layout. No expressions are bound, so the single dirty bit only
 * records that a rebind is pending, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class OtpEntryBindingImpl extends FormBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 come from this table and slot 0 is the ScrollView root; the casts in the
    // constructor depend on these numbers.
    sViewsWithIds.put(R.id.desc_text, 1);
    sViewsWithIds.put(R.id.textInputLayout_otp, 2);
    sViewsWithIds.put(R.id.editText_otp, 3);
    sViewsWithIds.put(R.id.desc_text_second, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_enter, 6);
  }

  public OtpEntryBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private OtpEntryBindingImpl(View root, Object[] bindings) {
    // Order for the base constructor: cancel Button 5, enter CommonRoundedButton 6, second
    // description 4, edit text 3, layout 2.
    super(null, root
        , (Button) bindings[5]
        , (CommonRoundedButton) bindings[6]
        , (TextView) bindings[4]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        );
    TextView descText = (TextView) bindings[1];
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      // The rebind has no view updates, so resetting to 0 is all it does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
