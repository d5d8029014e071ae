/*
 * Binds a LinearLayout that holds two TextViews and a Button, and sets both texts to null on a
 * full rebind through BindingAdapters.setText. The button at slot 3 and the root at slot 0 go to
 * DualViewBinding, which exposes the root as firstView. The dirty flags are copied and cleared
 * under the lock before any view is updated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavio.safieviewer.R;

import app.adapter.BindingAdapters;

public final class InnerButtonBindingImpl extends DualViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the button gets an id entry; slots 0 to 2 are the root and the two text views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.inner_button, 3);
  }
  // views
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;

  public InnerButtonBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private InnerButtonBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (Button) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // firstView is the LinearLayout that was passed as bindings[0], so this clears the root's tag.
    this.firstView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This overwrites the all-ones initial flags with the full-invalidate bit 0x4.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, and both masks in executeBindings include it.
        mDirtyFlags = 0x4L;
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
    // 0x6 is 0x4 | 0x2; with flags 0x4 after invalidateAll, 0x4 & 0x6 = 0x4, so the first text is
    // set to null.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setText(this.mboundView1, null);
    }
    // 0x5 is 0x4 | 0x1, so the same full invalidate also reaches the second text.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setText(this.mboundView2, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
