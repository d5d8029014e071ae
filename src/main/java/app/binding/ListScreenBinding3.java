/*
 * Binds a list screen whose root ConstraintLayout holds a header text, a finished text, a
 * RecyclerView and an empty-state LinearLayout. The constructor casts slots 4, 3 and 2 of the
 * array from l into the base constructor, reads slot 1 into a local and calls j. With no
 * variables, m ignores changes and e only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvavio.safieviewer.R;

public final class ListScreenBinding3 extends HeaderListBaseBinding {

  /**
   * Slot numbers must match the casts in the constructor; changing a number here changes which
   * view each constructor argument receives.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.text_header, 1);
    viewIdMap.put(R.id.text_finished, 2);
    viewIdMap.put(R.id.list_all_tag, 3);
    viewIdMap.put(R.id.layout_list_empty, 4);
  }
  public long dirtyFlags = -1L;

  public ListScreenBinding3(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 5, null, viewIdMap));
  }
  private ListScreenBinding3(View root,  Object[] bindings) {
    super(null, root, (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]);
    TextView textHeader = (TextView) bindings[1];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
