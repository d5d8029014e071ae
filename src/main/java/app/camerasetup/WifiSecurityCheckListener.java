/*
 * Radio group listener that writes the checked Wi-Fi security option into the view model's
 * wifiSecurity LiveData. The WEP, WPA2 and WPA3 buttons map to the matching SecurityType. Any
 * other checked id, including -1 for a cleared group, leaves the value unchanged.
 */
package app.camerasetup;

import android.widget.RadioGroup;

import app.support.SecurityType;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiSecurityFragment;

public final class WifiSecurityCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CameraSetupWifiSecurityFragment fragment;

    public WifiSecurityCheckListener(CameraSetupWifiSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        CameraSetupWifiSecurityFragment fragment = this.fragment;
        if (i10 == R.id.radio_button_wep) {
            fragment.getViewModel().wifiSecurity.setValue(SecurityType.WEP);
        } else if (i10 == R.id.radio_button_wpa2) {
            fragment.getViewModel().wifiSecurity.setValue(SecurityType.WPA2);
        } else if (i10 == R.id.radio_button_wpa3) {
            fragment.getViewModel().wifiSecurity.setValue(SecurityType.WPA3);
        }
    }
}
