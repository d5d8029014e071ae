/*
 * Binds a switch row: an inner Switch from slot 3, handed to SwitchItemBaseBinding, plus title and
 * subtitle TextViews from slots 1 and 2 kept here. setSecondaryText and setPrimaryText store the
 * string, set dirty bit 1 or 2, then call c with an id and o. e copies and clears the flags and
 * rewrites only the views whose bits are set, putting the secondary text in titleView and the
 * primary text in subtitleView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvavio.safieviewer.R;

public final class ToggleTextBinding extends SwitchItemBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.inner_switch, 3);
  }
  public long dirtyFlags = -1L;

  public ToggleTextBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 4, null, viewIdMap));
  }
  private ToggleTextBinding(View root,  Object[] bindings) {
    super(null, root, (Switch) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    titleView = (TextView) bindings[1];
    titleView.setTag(null);
    subtitleView = (TextView) bindings[2];
    subtitleView.setTag(null);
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
      // Bit 4 is used by neither setter; because both masks in e include it, the first pass writes
      // both texts.
      dirtyFlags = 4L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    // The flags are copied and cleared inside the lock, so a setter call made during the update
    // sets its bit again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String secondaryText = this.secondaryText;
    java.lang.String primaryText = this.primaryText;
    // Example: after only setSecondaryText the flags are 1; 1 & 0x5 is nonzero and 1 & 0x6 is 0,
    // so only titleView changes.
    if ((dirtyFlags & 0x5L) != 0) {
        z7.n_2.S(this.titleView, secondaryText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        z7.n_2.S(this.subtitleView, primaryText);
    }
  }

  @Override
  public final void setPrimaryText(String PrimaryText) {
    this.primaryText = PrimaryText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    c(27);
    o();
  }
  @Override
  public final void setSecondaryText(String SecondaryText) {
    this.secondaryText = SecondaryText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    c(34);
    o();
  }
    public final @NonNull TextView titleView;
    public final @NonNull TextView subtitleView;
}
