/*
 * A one-argument callback for the Wi-Fi setup fragment. classId 0 is the back-press handler, which
 * resets Bluetooth and unwinds the parent back stack. Any other value stores a non-null Boolean
 * into the fragment's isFirstLoad.
 */
package app.camerasetup;

import androidx.activity.OnBackPressedCallback;

import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

public final class WifiBackPressObserver extends kk.j_2 implements jk.c_2 {
    public final int classId;
    public final CameraSetupWifiFragment fragment;

    public WifiBackPressObserver(CameraSetupWifiFragment cameraSetupWifiFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = cameraSetupWifiFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = yj.w_2.a;
        int i = this.classId;
        CameraSetupWifiFragment fragment = this.fragment;
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                hc.p0_2.r("$this$addCallback", onBackPressedCallback);
                CameraSetupWifiFragment.Companion companion = CameraSetupWifiFragment.Companion;
                // The Bluetooth reset comes first, on every back press. The pop that follows
                // passes flags 0, which pops every entry above the first one but keeps the first.
                // getBackStackEntryAt(0) throws if the back stack is empty.
                fragment.getViewModel().resetBluetooth();
                // Pops back to the first entry of the back stack.
                fragment.getParentFragmentManager().popBackStack(fragment.getParentFragmentManager().getBackStackEntryAt(0).getName(), 0);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // A null value leaves isFirstLoad unchanged.
                if (bool != null) {
                    fragment.isFirstLoad = bool;
                }
                return unit;
        }
    }
}
