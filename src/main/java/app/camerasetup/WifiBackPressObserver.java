package app.camerasetup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.BackStackRecord;

import app.player2.SortConstants;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupWifiFragment;

/**
 * classId 0 handles a back press on the Wi-Fi screen. Any other value observes a Boolean and
 * copies it into isFirstLoad, ignoring null.
 */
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
                // Bluetooth is reset before the back stack is popped. The pop reads get(0), which
                // throws when the list has no entries.
                SortConstants companion = CameraSetupWifiFragment.Companion;
                ((CameraSetupViewModel) fragment.viewModel$delegate.getValue()).resetBluetooth();
                // Pops back to the first entry of the back stack.
                fragment.p().T(((BackStackRecord) fragment.p().d.get(0)).s, false);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    fragment.isFirstLoad = bool;
                }
                return unit;
        }
    }
}
