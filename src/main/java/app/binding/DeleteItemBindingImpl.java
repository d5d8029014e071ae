/*
 * Binds a row layout that has a LinearLayout root, a text label and a delete ImageButton, and
 * pushes the inherited label value into the TextView through BindingAdapters.setText. Construction
 * collects three views, hands the button to the base class and requests an initial rebind.
 * executeBindings copies and clears the dirty flags under the lock before it touches any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavio.safieviewer.R;

import app.adapter.BindingAdapters;

public final class DeleteItemBindingImpl extends ImageButtonBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The delete button has a fixed slot 2, which the constructor casts to ImageButton; slots 0
    // and 1 are the root and the text view whose tags it clears.
    sViewsWithIds.put(R.id.deleteButton, 2);
  }
  // views
  @NonNull
  public final TextView mboundView1;

  public DeleteItemBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private DeleteItemBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ImageButton) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // Clearing the tag removes the binding marker once the view has been captured.
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The all-ones value from the field initializer is replaced here by the single full-invalidate
    // bit 0x2.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and the mask in executeBindings includes it.
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The label is read after the flags are cleared, so a later change that sets a flag again gets
    // its own pass.
    java.lang.String label = this.label;

    // Mask 0x3 covers bit 0x1 and the full bit 0x2; after invalidateAll the flags are 0x2, 0x2 &
    // 0x3 = 0x2, and so the text is set.
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setText(this.mboundView1, label);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
