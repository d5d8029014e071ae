/*
 * Binds the talkback screen, and on a full rebind picks an icon for the close, help and snapshot
 * buttons by comparing two string resources, applicationLabel and app_name_pelvavio_viewer,
 * through each button's own Resources. Each button takes one of two drawables depending on whether
 * the strings are equal. The views are collected into eight slots, and the state is a dirty mask
 * that invalidateAll sets to 0x1 and executeBindings copies and clears under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelvavio.safieviewer.R;

import app.coroutines.DrawableUtils;

public final class TalkbackBindingImpl extends TalkbackBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 7 come from this table; slots 0 to 3 are the root and the three icon buttons,
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.btn_talkback_image_on_off, 4);
    sViewsWithIds.put(R.id.txt_description, 5);
    sViewsWithIds.put(R.id.txt_talkback_top_label, 6);
    sViewsWithIds.put(R.id.coordinator_snack_container, 7);
  }

  public TalkbackBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }
  private TalkbackBindingImpl(View root, Object[] bindings) {
    // Order for the base constructor: close 1, help 2, snapshot 3, toggle 4, coordinator 7, root
    // 0, description 5, label 6.
    super(null, root
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[4]
        , (CoordinatorLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.closeButton.setTag(null);
    this.helpButton.setTag(null);
    this.snapshotButton.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with 0x1, so the first rebind sets the icons.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the full-invalidate bit, and it is the only bit that executeBindings tests.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For each button, records the result of the comparison in the local copy of the flags: help
    // adds 0x40 when the strings are equal and 0x20 when not, close 0x4 or 0x2, snapshot 0x10 or
    // 0x8.
    if ((dirtyFlags & 0x1L) != 0) {
        dirtyFlags |= this.helpButton.getResources().getString(R.string.applicationLabel)
            .equals(this.helpButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? 0x40L : 0x20L;
        dirtyFlags |= this.closeButton.getResources().getString(R.string.applicationLabel)
            .equals(this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? 0x4L : 0x2L;
        dirtyFlags |= this.snapshotButton.getResources().getString(R.string.applicationLabel)
            .equals(this.snapshotButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? 0x10L : 0x8L;
    }
    // Runs when bit 0x1 is set (after invalidateAll, or when the flags still hold all ones); each
    // button repeats the comparison and passes its own Context to DrawableUtils.getDrawable.
    if ((dirtyFlags & 0x1L) != 0) {
        // the viewer app uses the default icons, other app variants the "_ccv" ones
        this.closeButton.setImageDrawable(this.closeButton.getResources().getString(R.string.applicationLabel)
            .equals(this.closeButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? DrawableUtils.getDrawable(this.closeButton.getContext(), R.drawable.btn_cross_mark) : DrawableUtils.getDrawable(this.closeButton.getContext(), R.drawable.btn_cross_mark_ccv));
        // If the two strings are equal, equals returns true and btn_circle_question is used;
        // otherwise btn_circle_question_ccv.
        this.helpButton.setImageDrawable(this.helpButton.getResources().getString(R.string.applicationLabel)
            .equals(this.helpButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? DrawableUtils.getDrawable(this.helpButton.getContext(), R.drawable.btn_circle_question) : DrawableUtils.getDrawable(this.helpButton.getContext(), R.drawable.btn_circle_question_ccv));
        // The snapshot button follows the same rule, choosing btn_snap_shot_medium or
        // btn_snap_shot_medium_ccv.
        this.snapshotButton.setImageDrawable(this.snapshotButton.getResources().getString(R.string.applicationLabel)
            .equals(this.snapshotButton.getResources().getString(R.string.app_name_pelvavio_viewer)) ? DrawableUtils.getDrawable(this.snapshotButton.getContext(), R.drawable.btn_snap_shot_medium) : DrawableUtils.getDrawable(this.snapshotButton.getContext(), R.drawable.btn_snap_shot_medium_ccv));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
