/*
 * Callback given a BLEMacAddress reply. For a non-null reply it writes formatted wlan0 and eth0
 * lines into two text views of the toolbar binding and enables the primary and secondary buttons.
 * A null reply changes nothing, and the buttons keep whatever state they had. It always returns
 * Unit.
 */
package app.camerasetup;

import android.widget.TextView;

import app.binding.SettingsToolbarBinding;
import app.core.Unit;
import app.function.Function1;
import app.lambda.Lambda;
import app.runtime.Intrinsics;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupSelectConnectionFragment;

/**
 * Shows the camera's wlan0 and eth0 MAC addresses and enables both buttons once they are known.
 */
public final class MacAddressCallback extends Lambda implements Function1 {

    public final SettingsToolbarBinding binding;
    public final CameraSetupSelectConnectionFragment fragment;

    public MacAddressCallback(SettingsToolbarBinding binding, CameraSetupSelectConnectionFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object macTriple) {
        BLEMacAddress address = (BLEMacAddress) macTriple;

        if (address != null) {
            TextView footerView = binding.subtitleView;
            Object[] wlan0Args = new Object[1];
            String wlan0 = address.getMacAddress().getWlan0();
            // A missing address is shown with the blank_holder string instead of null, so the
            // format string always gets text.
            if (wlan0 == null) {
                wlan0 = fragment.getString(R.string.blank_holder);
                Intrinsics.checkNotNullExpressionValue("getString(...)", wlan0);
            }
            wlan0Args[0] = wlan0;
            // The wlan0 line goes to subtitleView and the eth0 line to titleView, so eth0 sits in
            // the title slot above wlan0.
            footerView.setText(fragment.getString(R.string.camera_setup_mac_wlan0, wlan0Args));
            Object[] eth0Args = new Object[1];
            String eth0 = address.getMacAddress().getEth0();
            if (eth0 == null) {
                eth0 = fragment.getString(R.string.blank_holder);
                Intrinsics.checkNotNullExpressionValue("getString(...)", eth0);
            }
            eth0Args[0] = eth0;
            String textEth0 = fragment.getString(R.string.camera_setup_mac_eth0, eth0Args);
            TextView titleView = binding.titleView;
            titleView.setText(textEth0);
            // The buttons are enabled only on the non-null path and only after both lines are set.
            binding.primaryButton.setEnabled(true);
            binding.secondaryButton.setEnabled(true);
        }

        return Unit.INSTANCE;
    }
}
