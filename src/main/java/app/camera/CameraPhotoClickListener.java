/*
 * Handles three kinds of clicks on the camera photo screen, chosen by mode. Mode 0 opens one of
 * two help pages according to the fragment's capture state. Mode 1 disables the buttons and hands
 * either ShowCaptureCoroutine or SnapshotCoroutine to c0_2.I along with the view lifecycle owner.
 * Any other mode sends an empty result under REQUEST_KEY_BACK_TO_CONTROLLER.
 */
package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.CameraPhotoFragment;
import ei.c0_2;
import hc.p0_2;
import w2.e_2;
import x8.FragmentResultHelper;

/**
 * [CameraPhotoFragment] に UI クリックハンドラーを提供します。
 * @param fragment コーディネートする [CameraPhotoFragment] のインスタンス。
 */
public final class CameraPhotoClickListener implements View.OnClickListener {

    public final int mode;
    public final CameraPhotoFragment fragment;

    public CameraPhotoClickListener(CameraPhotoFragment cameraPhotoFragment, int i) {
        this.mode = i;
        this.fragment = cameraPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CameraPhotoFragment cameraPhotoFragment = this.fragment;
                DialogResultKeys companion = CameraPhotoFragment.Companion;
                p0_2.r("this$0", cameraPhotoFragment);
                p0_2.o(view);
                String logTag = CameraPhotoFragment.TAG + "#onHelpButtonClick";
                Context context = view.getContext();
                // Ordinal 0 opens the first help article, ordinals 1 and 2 share the second, and
                // any other ordinal only logs a warning. Reordering the capture-state enum would
                // change which page opens.
                int ordinal = cameraPhotoFragment.captureState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        Log.w(logTag, "invalid PhotoViewState " + cameraPhotoFragment.captureState);
                        return;
                    }
                    p0_2.o(context);
                    p0_2.m0(context, "https://help.example/hc/ja/articles/360040118352");
                    return;
                }
                p0_2.o(context);
                p0_2.m0(context, "https://help.example/hc/ja/articles/360056329571");
                return;
            case 1:
                CameraPhotoFragment cameraPhotoFragment2 = this.fragment;
                DialogResultKeys companion2 = CameraPhotoFragment.Companion;
                p0_2.r("this$0", cameraPhotoFragment2);
                // The buttons are disabled before either path starts, and no branch here enables
                // them again.
                cameraPhotoFragment2.setButtonsEnabled(false);
                boolean isLive = cameraPhotoFragment2.isLiveMode();
                // The capture path runs when not live or when the device lacks snapshot
                // permission. Only a live device with permission takes a snapshot.
                if (!isLive || !cameraPhotoFragment2.getDevice().hasSnapShotPermission()) {
                    String captureTag = CameraPhotoFragment.TAG + "#startCapture";
                    Context context2 = cameraPhotoFragment2.getContext();
                    // With no context, the capture path launches nothing and returns.
                    if (context2 != null) {
                        c0_2.I(e_2.t(cameraPhotoFragment2.getViewLifecycleOwner()), null, 0, new ShowCaptureCoroutine(cameraPhotoFragment2, context2, captureTag, null), 3);
                        return;
                    }
                    return;
                }
                // On the snapshot path, the analytics event and the webRtcLiveData post run even
                // when the context is null and no snapshot coroutine is handed off.
                Context context3 = cameraPhotoFragment2.getContext();
                if (context3 != null) {
                    c0_2.I(e_2.t(cameraPhotoFragment2.getViewLifecycleOwner()), null, 0, new SnapshotCoroutine(cameraPhotoFragment2, context3, null), 3);
                }
                ((AnalyticsManager) cameraPhotoFragment2.analyticsManager.getValue()).sendEvent(AnalyticsManager.Event.SaveSnapShot.getString());
                // Posts an Event that wraps an empty Optional to webRtcLiveData after the snapshot
                // is requested.
                cameraPhotoFragment2.getCameraViewModel().webRtcLiveData.k(new Event<>(new Optional()));
                return;
            default:
                CameraPhotoFragment cameraPhotoFragment3 = this.fragment;
                DialogResultKeys companion3 = CameraPhotoFragment.Companion;
                p0_2.r("this$0", cameraPhotoFragment3);
                // Any mode other than 0 or 1 sends an empty Bundle under
                // REQUEST_KEY_BACK_TO_CONTROLLER, the same key that the photo callback handler
                // uses for back presses.
                FragmentResultHelper.sendResult(new Bundle(), cameraPhotoFragment3, "REQUEST_KEY_BACK_TO_CONTROLLER");
        }
    }
}
