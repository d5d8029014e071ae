/*
 * Binds a FrameLayout that holds two ConstraintLayouts, one around a RecyclerView and one around a
 * not-found image. ListPanelBaseBinding receives both layouts and the RecyclerView. No expressions
 * are bound, so the only state is a single dirty bit that construction sets and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

public final class RecyclerListBindingImpl extends ListPanelBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 come from this table, and slot 0 is the FrameLayout root; mapBindings is given
    // 5 so that each slot fits.
    sViewsWithIds.put(R.id.layout_recycler_view_tag, 1);
    sViewsWithIds.put(R.id.recycler_view_tag, 2);
    sViewsWithIds.put(R.id.layout_not_found_tag, 3);
    sViewsWithIds.put(R.id.image_not_found_tag, 4);
  }

  public RecyclerListBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private RecyclerListBindingImpl(View root, Object[] bindings) {
    // Order for the base constructor: not-found layout 3 first, then the recycler layout 1, then
    // the RecyclerView 2; both layouts share a type, so swapping them would still compile.
    super(null, root
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    ImageView notFoundImage = (ImageView) bindings[4];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flags start as all ones; invalidateAll sets them to 0x1 and schedules the first
    // executeBindings.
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
    // There are no view updates, so the rebind only resets the flags, and hasPendingBindings
    // becomes false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
