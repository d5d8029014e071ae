/*
 * An observer that writes a camera's wlan0 and eth0 MAC addresses into two labels of the Wi-Fi
 * setup form. Each value is formatted with its own string resource. A null update leaves both
 * labels unchanged, and a missing address is shown as the blank_holder string instead of null.
 */
package app.camerasetup;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.ToolbarFormBinding;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

public final class MacAddressDisplayUpdater extends kk.j_2 implements jk.c_2 {
    public final ToolbarFormBinding binding;
    public final CameraSetupWifiFragment fragment;

    public MacAddressDisplayUpdater(ToolbarFormBinding toolbarFormBinding, CameraSetupWifiFragment cameraSetupWifiFragment) {
        super(1);
        this.binding = toolbarFormBinding;
        this.fragment = cameraSetupWifiFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2;
        BLEMacAddress bLEMacAddress = (BLEMacAddress) obj;
        if (bLEMacAddress != null) {
            ToolbarFormBinding toolbarFormBinding = this.binding;
            Fragment fragment = this.fragment;
            // labelTwo shows wlan0 and labelOne shows eth0. If getMacAddress() returns null for a
            // non-null update, this throws NullPointerException.
            TextView textView = toolbarFormBinding.labelTwo;
            Object[] objArr = new Object[1];
            str = bLEMacAddress.getMacAddress().getWlan0();
            // Example: with wlan0 null and eth0 set, labelTwo shows camera_setup_mac_wlan0 filled
            // with blank_holder, and labelOne shows the eth0 value.
            if (str == null) {
                str = fragment.getString(R.string.blank_holder);
                hc.p0_2.q("getString(...)", str);
            }
            objArr[0] = str;
            textView.setText(fragment.getString(R.string.camera_setup_mac_wlan0, objArr));
            Object[] objArr2 = new Object[1];
            str2 = bLEMacAddress.getMacAddress().getEth0();
            if (str2 == null) {
                str2 = fragment.getString(R.string.blank_holder);
                hc.p0_2.q("getString(...)", str2);
            }
            objArr2[0] = str2;
            toolbarFormBinding.labelOne.setText(fragment.getString(R.string.camera_setup_mac_eth0, objArr2));
        }
        return yj.w_2.a;
    }
}
