/*
 * Binds the network settings form. The ToolbarFormBinding base receives the toolbar, the SSID and
 * password fields, the IP fields, the security row, the IP switch, the MAC and serial texts, and
 * the next button. The remaining headers and layouts are cast into locals. The binding is then
 * tagged on the root and marked dirty by j(). e() clears the flag and sets no values, so every
 * field is filled by code that reads the base binding's fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvavio.safieviewer.R;

public final class NetworkSettingsBinding extends ToolbarFormBinding  {

    /**
     * Twenty-four ids take indexes 1 through 24; index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.tool_bar, 1);
        VIEW_INDEX_MAP.put(R.id.text_desc, 2);
        VIEW_INDEX_MAP.put(R.id.layout_network_info, 3);
        VIEW_INDEX_MAP.put(R.id.edit_text_ssid, 4);
        VIEW_INDEX_MAP.put(R.id.edit_text_password, 5);
        VIEW_INDEX_MAP.put(R.id.layout_security, 6);
        VIEW_INDEX_MAP.put(R.id.text_security, 7);
        VIEW_INDEX_MAP.put(R.id.image_arrow, 8);
        VIEW_INDEX_MAP.put(R.id.text_ip_info, 9);
        VIEW_INDEX_MAP.put(R.id.layout_ip_switch, 10);
        VIEW_INDEX_MAP.put(R.id.switch_ip, 11);
        VIEW_INDEX_MAP.put(R.id.layout_ip_info, 12);
        VIEW_INDEX_MAP.put(R.id.edit_text_ip, 13);
        VIEW_INDEX_MAP.put(R.id.edit_text_mask, 14);
        VIEW_INDEX_MAP.put(R.id.edit_text_gateway, 15);
        VIEW_INDEX_MAP.put(R.id.edit_text_dns1, 16);
        VIEW_INDEX_MAP.put(R.id.edit_text_dns2, 17);
        VIEW_INDEX_MAP.put(R.id.text_camera_info, 18);
        VIEW_INDEX_MAP.put(R.id.layout_camera_info, 19);
        VIEW_INDEX_MAP.put(R.id.text_serial, 20);
        VIEW_INDEX_MAP.put(R.id.text_mac_label, 21);
        VIEW_INDEX_MAP.put(R.id.text_mac_eth0, 22);
        VIEW_INDEX_MAP.put(R.id.text_mac_wlan0, 23);
        VIEW_INDEX_MAP.put(R.id.btn_next, 24);
    }

    public NetworkSettingsBinding(View view) {
        // The count 25 is one more than the highest index, btn_next at 24.
        this(view, androidx.databinding.n_2.l(view, 25, null, VIEW_INDEX_MAP));
    }

    private NetworkSettingsBinding(View root, Object[] views)
    {
        // Arguments are positional. The base receives, in order, indexes 24, 16, 17, 15, 13, 14,
        // 5, 4, 12, 6, 11, 22, 23, 7, 20 and 1. Seven of them are EditTexts, so a swap between
        // those compiles and binds the wrong field.
        super(null, root, (com.pelvavio.safieviewer.screen.common.CommonRoundedButton) views[24],
                (android.widget.EditText) views[16],
                (android.widget.EditText) views[17],
                (android.widget.EditText) views[15],
                (android.widget.EditText) views[13],
                (android.widget.EditText) views[14],
                (com.google.android.material.textfield.TextInputEditText) views[5],
                (com.google.android.material.textfield.TextInputEditText) views[4],
                (android.widget.LinearLayout) views[12],
                (android.widget.LinearLayout) views[6],
                (androidx.appcompat.widget.SwitchCompat) views[11],
                (android.widget.TextView) views[22],
                (android.widget.TextView) views[23],
                (android.widget.TextView) views[7],
                (android.widget.TextView) views[20],
                (androidx.appcompat.widget.Toolbar) views[1]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        // These casts check each view's type while the binding is built; a mismatch throws
        // ClassCastException here.
        TextView textDesc = (TextView) views[2];
        LinearLayout layoutNetworkInfo = (LinearLayout) views[3];
        ImageView imageArrow = (ImageView) views[8];
        TextView textIpInfo = (TextView) views[9];
        LinearLayout layoutIpSwitch = (LinearLayout) views[10];
        TextView textCameraInfo = (TextView) views[18];
        ConstraintLayout layoutCameraInfo = (ConstraintLayout) views[19];
        TextView textMacLabel = (TextView) views[21];
        // Stores this binding on the root under R.id.dataBinding, where getTag(R.id.dataBinding)
        // returns it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits initial flag value with 0x1.
        j();
    }
    
    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }
    
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object)  {
        return false;
    }

    @Override
    public final void e() {
        // No view is written; the update consists of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
