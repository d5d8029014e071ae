/*
 * Binds a crop screen inside a ConstraintLayout: a description text, a zoomable PhotoView
 * thumbnail and a crop MaterialButton. The button and the PhotoView go to PhotoButtonBaseBinding.
 * With no bound expressions, the only state is one dirty bit that invalidateAll sets during
 * construction and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.pelvavio.safieviewer.R;

public final class PhotoCropBindingImpl extends PhotoButtonBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slots are description 1, photo view 2 and crop button 3; slot 0 is the root, and
    // mapBindings is given 4 so that every slot fits.
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.thumbnail_photo_view, 2);
    sViewsWithIds.put(R.id.crop_button, 3);
  }

  public PhotoCropBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private PhotoCropBindingImpl(View root, Object[] bindings) {
    // The base constructor takes the MaterialButton before the PhotoView, the reverse of their
    // slot order.
    super(null, root
        , (MaterialButton) bindings[3]
        , (PhotoView) bindings[2]
        );
    TextView description = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
    // No views depend on data here, so the rebind only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
