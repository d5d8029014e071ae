/*
 * Binds an IP settings form with a ConstraintLayout root: the constructor gathers 20 view slots
 * using VIEW_ID_INDEX, hands twelve views to the superclass in its own parameter order, tags the
 * root with this binding and calls j(). There are no bound variables, so m() never reports a
 * change and e() only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class IpSettingBinding extends WifiSettingsBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root and is not listed, so
   * slots run from 0 to 19.
   */
  public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

  static {
    VIEW_ID_INDEX.put(R.id.tool_bar, 1);
    VIEW_ID_INDEX.put(R.id.text_desc, 2);
    VIEW_ID_INDEX.put(R.id.image_lan, 3);
    VIEW_ID_INDEX.put(R.id.text_ip_info, 4);
    VIEW_ID_INDEX.put(R.id.layout_ip_switch, 5);
    VIEW_ID_INDEX.put(R.id.switch_ip, 6);
    VIEW_ID_INDEX.put(R.id.layout_ip_info, 7);
    VIEW_ID_INDEX.put(R.id.edit_text_ip, 8);
    VIEW_ID_INDEX.put(R.id.edit_text_mask, 9);
    VIEW_ID_INDEX.put(R.id.edit_text_gateway, 10);
    VIEW_ID_INDEX.put(R.id.edit_text_dns1, 11);
    VIEW_ID_INDEX.put(R.id.edit_text_dns2, 12);
    VIEW_ID_INDEX.put(R.id.text_camera_info, 13);
    VIEW_ID_INDEX.put(R.id.layout_camera_info, 14);
    VIEW_ID_INDEX.put(R.id.text_serial, 15);
    VIEW_ID_INDEX.put(R.id.text_mac_label, 16);
    VIEW_ID_INDEX.put(R.id.text_mac_eth0, 17);
    VIEW_ID_INDEX.put(R.id.text_mac_wlan0, 18);
    VIEW_ID_INDEX.put(R.id.btn_next, 19);
  }

  public long dirtyFlags = -1;
  public IpSettingBinding(View root) {
    // The count 20 covers slots 0 through 19, the highest being btn_next at 19.
    this(root, n_2.l(root, 20, null, VIEW_ID_INDEX));
  }
  private IpSettingBinding(View root, Object[] bindings) {
    // The superclass takes views in its parameter order, not slot order: the dns1 field at slot 11
    // comes before the gateway at 10 and the IP at 8, so adding a view means matching both its
    // slot and its argument position.
    super(null, root, (CommonRoundedButton) bindings[19], (EditText) bindings[11], (EditText) bindings[12], (EditText) bindings[10], (EditText) bindings[8], (EditText) bindings[9], (LinearLayout) bindings[7], (SwitchCompat) bindings[6], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so every field is assigned before j() sets the flag and calls o().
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
