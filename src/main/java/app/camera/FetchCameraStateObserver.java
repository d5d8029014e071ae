/*
 * Refreshes the camera photo screen's footer whenever a camera fetch succeeds, using the
 * fragment's current live mode and the fetched camera's isCals value. Other fetch states are
 * ignored.
 */
package app.camera;

import com.pelvavio.safieviewer.domain.model.FetchCameraState;
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment;
import jk.c_2;
import kk.j_2;
import yj.w_2;

/**
 * [CameraPhotoFragment] 用の [FetchCameraState] オブザーバです。
 * @param cameraPhotoFragment このクラスがコーディネートするフラグメントのインスタンス。
 */
public final class FetchCameraStateObserver extends j_2 implements c_2 {
    public final CameraPhotoFragment fragment;

    public FetchCameraStateObserver(CameraPhotoFragment cameraPhotoFragment) {
        super(1);
        this.fragment = cameraPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FetchCameraState fetchCameraState = (FetchCameraState) obj;
        // instanceof is false for null, so a null state falls through to the Unit return.
        if (fetchCameraState instanceof FetchCameraState.Success) {
            DialogResultKeys companion = CameraPhotoFragment.Companion;
            CameraPhotoFragment cameraPhotoFragment = this.fragment;
            cameraPhotoFragment.updateFooterState(cameraPhotoFragment.isLiveMode(), ((FetchCameraState.Success) fetchCameraState).getCamera().isCals());
        }
        return w_2.a;
    }
}
