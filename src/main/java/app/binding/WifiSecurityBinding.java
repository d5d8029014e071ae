/*
 * Binds a Wi-Fi security screen: a toolbar, a scan switch with its layout and texts, and a radio
 * group with three radio buttons, all under a root ConstraintLayout. The constructor passes the
 * radio group, switch and toolbar from slots 6, 3 and 1 to the base class and casts the other
 * views into locals only. With no variables, j sets dirty bit 1, m ignores changes and e only
 * clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class WifiSecurityBinding extends ToolbarSwitchBaseBinding {

  /**
   * Slots 1 to 9 follow this map and slot 0 is the root, which is why l is asked for 10 slots; a
   * new view id needs its own slot and a larger count in the constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tool_bar, 1);
    viewIdMap.put(R.id.layout_switch_scan, 2);
    viewIdMap.put(R.id.switch_scan, 3);
    viewIdMap.put(R.id.text_scan, 4);
    viewIdMap.put(R.id.text_scan_desc, 5);
    viewIdMap.put(R.id.radio_group_security, 6);
    viewIdMap.put(R.id.radio_button_wep, 7);
    viewIdMap.put(R.id.radio_button_wpa2, 8);
    viewIdMap.put(R.id.radio_button_wpa3, 9);
  }
  public long dirtyFlags = -1L;

  public WifiSecurityBinding(@androidx.annotation.NonNull View root) {
    this(root, androidx.databinding.n_2.l(root, 10, null, viewIdMap));
  }
  private WifiSecurityBinding(View root,  Object[] bindings) {
    super(null, root, (android.widget.RadioGroup) bindings[6], (androidx.appcompat.widget.SwitchCompat) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]);
    ConstraintLayout layoutSwitchScan = (ConstraintLayout) bindings[2];
    RadioButton radioButtonWep = (RadioButton) bindings[7];
    RadioButton radioButtonWpa2 = (RadioButton) bindings[8];
    RadioButton radioButtonWpa3 = (RadioButton) bindings[9];
    TextView textScan = (TextView) bindings[4];
    TextView textScanDesc = (TextView) bindings[5];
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
