/*
 * Dispatches two kinds of callbacks for the camera photo screen, chosen by mode. Mode 0 handles a
 * back press by sending an empty result under REQUEST_KEY_BACK_TO_CONTROLLER. Any other mode takes
 * a Boolean live flag and refreshes the fragment's footer.
 */
package app.camera;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import com.pelvavio.safieviewer.domain.model.PelvavioCamera;
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment;
import hc.p0_2;
import jk.c_2;
import kk.j_2;
import x8.FragmentResultHelper;
import yj.w_2;

/**
 * [CameraPhotoFragment]渡されるコールバックのディスパッチャ
 * @param fragment このクラスがコーディネートするフラグメントのインスタンス。
 */
public final class CameraPhotoCallbackHandler extends j_2 implements c_2 {

    /**
     * 0 selects the back-press branch; every other value selects the live-flag branch.
     */
    public final int mode;
    public final CameraPhotoFragment fragment;

    public CameraPhotoCallbackHandler(CameraPhotoFragment cameraPhotoFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = cameraPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = w_2.a;
        switch (this.mode) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                p0_2.r("$this$addCallback", onBackPressedCallback);
                FragmentResultHelper.sendResult(new Bundle(), this.fragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                CameraPhotoFragment cameraPhotoFragment = this.fragment;
                p0_2.o(bool);
                boolean booleanValue = bool;
                DialogResultKeys companion = CameraPhotoFragment.Companion;
                // When the view model holds no camera, isCals is taken as false, so the footer is
                // refreshed with only the live flag varying.
                PelvavioCamera device = cameraPhotoFragment.getCameraViewModel().pelvavioCamera;
                cameraPhotoFragment.updateFooterState(booleanValue, device != null ? device.isCals() : false);
                return unit;
        }
    }
}
