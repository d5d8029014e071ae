/*
 * A text watcher for the Wi-Fi setup form's input fields: after each edit it asks the fragment to
 * re-check its next button. classId only tells instances apart, because every branch, including
 * default, makes the same updateNextButton call. Only afterTextChanged does anything; the other
 * two callbacks are empty.
 */
package app.camerasetup;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

public final class WifiInputWatcher implements TextWatcher {
    public final int classId;
    public final CameraSetupWifiFragment fragment;

    public WifiInputWatcher(CameraSetupWifiFragment cameraSetupWifiFragment, int i) {
        this.classId = i;
        this.fragment = cameraSetupWifiFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs after the Editable already holds the new text, so the fragment's check sees
        // the edited value.
        int i = this.classId;
        CameraSetupWifiFragment cameraSetupWifiFragment = this.fragment;
        switch (i) {
            case 0:
                CameraSetupWifiFragment.Companion companion1 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
            case 1:
                CameraSetupWifiFragment.Companion companion2 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
            case 2:
                CameraSetupWifiFragment.Companion companion3 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
            case 3:
                CameraSetupWifiFragment.Companion companion4 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
            case 4:
                CameraSetupWifiFragment.Companion companion5 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
            // classId values above 4, and negative ones, land here with the same effect as cases 0
            // to 4.
            default:
                CameraSetupWifiFragment.Companion companion6 = CameraSetupWifiFragment.Companion;
                cameraSetupWifiFragment.updateNextButton();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
