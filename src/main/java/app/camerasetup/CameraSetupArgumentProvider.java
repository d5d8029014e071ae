/*
 * Reads one argument of the Wi-Fi setup fragment, chosen by classId: 0 gives the serial, 1 the
 * Device, 2 the display name, 3 the from-user-setting flag, and 4 the model ID. h() reads string
 * keys through readStringArgument, the Device through a Serializable type check, and the flag
 * through getBoolean. When the fragment has no arguments, every branch returns null, or false for
 * the flag, instead of throwing.
 */
package app.camerasetup;

import android.os.Bundle;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

import java.io.Serializable;

public final class CameraSetupArgumentProvider extends kk.j_2 implements jk.a_2 {

    public final int classId;
    public final CameraSetupWifiFragment fragment;

    public CameraSetupArgumentProvider(CameraSetupWifiFragment cameraSetupWifiFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = cameraSetupWifiFragment;
    }

    /**
     * classId 0 maps to ARG_CAMERA_SERIAL, 2 to ARG_DISPLAY_NAME and 4 to ARG_MODEL_ID. classId 1,
     * 3 and any other value map to ARG_SSID.
     */
    public final String readStringArgument() {
        String str;
        Bundle arguments;
        int i = this.classId;
        CameraSetupWifiFragment cameraSetupWifiFragment = this.fragment;
        switch (i) {
            case 0:
                Bundle arguments2 = cameraSetupWifiFragment.getArguments();
                if (arguments2 != null) {
                    str = arguments2.getString("ARG_CAMERA_SERIAL");
                } else {
                    str = null;
                }
                return str;
            // h() handles classId 1 and 3 itself, so from h() this SSID case is reached only by
            // values outside 0 to 4.
            case 1:
            case 3:
            default:
                arguments = cameraSetupWifiFragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("ARG_SSID");
                }
                return null;
            case 2:
                arguments = cameraSetupWifiFragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("ARG_DISPLAY_NAME");
                }
                return null;
            case 4:
                arguments = cameraSetupWifiFragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("ARG_MODEL_ID");
                }
                return null;
        }
    }

    @Override
    public final Object h() {
        int i = this.classId;
        CameraSetupWifiFragment cameraSetupWifiFragment = this.fragment;
        switch (i) {
            case 0:
                return readStringArgument();
            case 1:
                Bundle arguments = cameraSetupWifiFragment.getArguments();
                Device device = null;
                // A missing bundle, a missing key, or a value of another type all give null here,
                // with no exception.
                Serializable serializable = arguments != null ? arguments.getSerializable("ARG_DEVICE") : null;
                if (serializable instanceof Device) {
                    device = (Device) serializable;
                }
                return device;
            case 2:
                return readStringArgument();
            case 3:
                Bundle arguments2 = cameraSetupWifiFragment.getArguments();
                if (arguments2 != null) {
                    // The flag is returned boxed. getBoolean also gives false when the key is
                    // absent.
                    return arguments2.getBoolean("ARG_IS_FROM_USER_SETTING");
                }
                return false;
            case 4:
                return readStringArgument();
            // Example: classId 7 or -1 reaches readStringArgument's default case and returns
            // ARG_SSID.
            default:
                return readStringArgument();
        }
    }
}
