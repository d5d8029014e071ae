/*
 * Binds a row with an SSID text and lock and signal images in a LinearLayout root: the constructor
 * gathers four view slots using VIEW_ID_INDEX, passes those three views to the superclass, tags
 * the root with this binding and calls j(). With no bound variables, m() always returns false and
 * e() only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;

public final class WifiItemBinding extends ImageTextBaseBinding {
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.text_ssid, 1);
    VIEW_ID_INDEX.put(R.id.image_lock, 2);
    VIEW_ID_INDEX.put(R.id.image_signal, 3);
  }

  public long dirtyFlags = -1;
  public WifiItemBinding(View root) {
    this(root, n_2.l(root, 4, null, VIEW_ID_INDEX));
  }
  private WifiItemBinding(View root, Object[] bindings) {
    // The superclass order is lock (slot 2), signal (3), then SSID (1), not slot order, and its
    // last argument is null.
    super(root, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], null );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void j() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    o();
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
