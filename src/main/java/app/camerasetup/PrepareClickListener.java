package app.camerasetup;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import app.runtime.Intrinsics;
import app.support.CameraType;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListActivity;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupPrepareFragment;

/**
 * Opens the camera list screen from the prepare step.
 */
public final class PrepareClickListener implements View.OnClickListener {

    /** 0 passes whether the camera is a PelvavioOne; any other value passes false. */
    public final int view;
    public final CameraSetupPrepareFragment fragment;
    public final Context context;

    public PrepareClickListener(CameraSetupPrepareFragment fragment, Context context, int view) {
        this.view = view;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; the stored view value alone picks the branch.
        switch (this.view) {
            case 0:
                int i5 = CameraSetupPrepareFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$context", context);
                int i6 = CameraSetupCameraListActivity.CLASS_INIT;
                // The PelvavioOne flag is computed from the same cameraType value that is passed as
                // the type argument.
                Lazy lazyFacade = fragment.cameraType;
                // Arguments go to createIntent in this order: context, type, PelvavioOne flag,
                // user-setting origin, serial.
                fragment.startActivity(CameraSetupCameraListActivity.createIntent(
                        context,
                        (CameraType) lazyFacade.getValue(),
                        ((CameraType) lazyFacade.getValue()) == CameraType.PelvavioOne,
                        (Boolean) fragment.isFromUserSetting.getValue(),
                        (String) fragment.cameraSerial.getValue()));
                return;
            default:
                int i7 = CameraSetupPrepareFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$context", context);
                int i8 = CameraSetupCameraListActivity.CLASS_INIT;
                // In this branch the PelvavioOne flag is false, whatever the camera type is.
                fragment.startActivity(CameraSetupCameraListActivity.createIntent(
                        context,
                        (CameraType) fragment.cameraType.getValue(),
                        false,
                        (Boolean) fragment.isFromUserSetting.getValue(),
                        (String) fragment.cameraSerial.getValue()));
                return;
        }
    }
}
