/*
 * Binds a setup layout whose commonButtonClose ImageButton shows one of two icons, picked by
 * whether two name string resources are equal. The constructor hands four views to
 * CommonButtonsBindingBase, clears tags and calls j() to set bit 0. e() then takes and clears the
 * flags and sets the icon.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.coroutines.DrawableUtils;

public final class SetupKeyBinding2 extends CommonButtonsBindingBase {

  /**
   * Slots 2 to 4 come from these ids; slots 0 and 1 have no entry and are cast to the root
   * ScrollView and the ImageButton.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_desc, 2);
    viewIds.put(R.id.text_setup_key, 3);
    viewIds.put(R.id.btn_next, 4);
  }
  public long dirtyFlags = -1L;

  public SetupKeyBinding2(View root) {
    // The length 5 is one past the highest slot, 4.
    this(root, androidx.databinding.n_2.l(root, 5, null, viewIds));
  }

  // The layout's views are mapped once and then handed to the base class.
  private SetupKeyBinding2(View root, Object[] bindings) {
    // Slots 1, 4, 2 and 3 go in that order, matching the base's ImageButton, CommonRoundedButton,
    // TextView, TextView parameters.
    super(null, root,
        ((ImageButton) bindings[1]),
        ((CommonRoundedButton) bindings[4]),
        ((TextView) bindings[2]),
        ((TextView) bindings[3]));
    commonButtonClose.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    long initialFlag = dirtyFlags & 1L;
    // OR-ing in 4 or 2 cannot change bit 0, so the body runs exactly when bit 0 of the snapshot is
    // set, as it is after j().
    if (((initialFlag != 0L && initialFlag != 0L
        ? dirtyFlags | (this.commonButtonClose.getResources().getString(R.string.applicationLabel)
        == this.commonButtonClose.getResources().getString(R.string.app_name_pelvavio_viewer) ? 4L : 2L) : dirtyFlags) & 1L) != 0L) {
      ImageButton closeButton = this.commonButtonClose;
      Context context;
      int drawableId;
      if (closeButton.getResources().getString(R.string.applicationLabel)
          .equals(this.commonButtonClose.getResources().getString(R.string.app_name_pelvavio_viewer))) {
        context = this.commonButtonClose.getContext();
        drawableId = R.drawable.ic_btn_copy;
      } else {
        context = this.commonButtonClose.getContext();
        drawableId = R.drawable.ic_btn_copy_ccv;
      }
      closeButton.setImageDrawable(DrawableUtils.getDrawable(context, drawableId));
    }
  }
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      // Bit 0 is the only bit e() tests, so this makes the next pass choose the icon again.
      this.dirtyFlags = 0x1L;
    }
    o();
  }
}
