/*
 * Binds a preset row: a home icon, a preset name text and setting and delete buttons inside a root
 * ConstraintLayout. The constructor passes slots 4, 3, 1, 0 and 2 of the array from l to
 * PlaybackControlBaseBinding, clears the tag on that base class's controlsLayout, tags root with
 * this binding and calls j. With no variables, m ignores changes and e only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvavio.safieviewer.R;

public final class PresetItemBinding extends PlaybackControlBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.image_home_icon, 1);
    viewIdMap.put(R.id.text_preset_name, 2);
    viewIdMap.put(R.id.button_setting_preset, 3);
    viewIdMap.put(R.id.button_delete_preset, 4);
  }
  public long dirtyFlags = -1L;

  public PresetItemBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 5, null, viewIdMap));
  }
  private PresetItemBinding(View root,  Object[] bindings) {
    super(null, root, (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[3], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);
    // controlsLayout is a field of the base class, so this line must come after the super call.
    controlsLayout.setTag(null);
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
