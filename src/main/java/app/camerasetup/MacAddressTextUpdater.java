/*
 * Callback that shows the camera's MAC addresses on the wired setup screen when a BLEMacAddress
 * reply arrives. The wlan0 address is formatted into hintText and the eth0 address into helpText,
 * each through its own string resource. A null address is replaced by the blank_holder string. A
 * null reply leaves both texts unchanged, and Unit is always returned.
 */
package app.camerasetup;

import app.base.Unit;
import app.binding.WifiSettingsBindingBase;
import app.functions.Function1;
import app.lambda.Lambda;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWiredFragment;

public final class MacAddressTextUpdater extends Lambda implements Function1 {
    public final WifiSettingsBindingBase binding;
    public final CameraSetupWiredFragment fragment;

    public MacAddressTextUpdater(WifiSettingsBindingBase wifiSettingsBindingBase, CameraSetupWiredFragment fragment) {
        super(1);
        this.binding = wifiSettingsBindingBase;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BLEMacAddress bLEMacAddress = (BLEMacAddress) obj;
        if (bLEMacAddress != null) {
            this.binding.hintText.setText(this.fragment.getString(R.string.camera_setup_mac_wlan0, new Object[]{bLEMacAddress.getMacAddress().getWlan0() != null ? bLEMacAddress.getMacAddress().getWlan0() : this.fragment.getString(R.string.blank_holder)}));
            WifiSettingsBindingBase wifiSettingsBindingBase = this.binding;
            String eth0Text = this.fragment.getString(R.string.camera_setup_mac_eth0, new Object[]{bLEMacAddress.getMacAddress().getEth0() != null ? bLEMacAddress.getMacAddress().getEth0() : this.fragment.getString(R.string.blank_holder)});
            wifiSettingsBindingBase.helpText.setText(eth0Text);
        }
        return Unit.INSTANCE;
    }
}
