/*
 * Binds a tag chip whose root LinearLayout holds one name TextView, taken from slot 1 of the
 * two-slot array l returns. With no variables, j sets dirty bit 1 and calls o, m reports no change
 * and e only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvavio.safieviewer.R;

public final class TextTagBinding extends TextTagBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.text_tag_name, 1);
  }
  /**
   * Every bit is set until the constructor's j call leaves only bit 1.
   */
  public long dirtyFlags = -1L;

  public TextTagBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 2, null, viewIdMap));
  }
  private TextTagBinding(View root,  Object[] bindings) {
    super(null, root, (android.widget.TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
