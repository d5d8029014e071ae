/*
 * Dialog cancel listener that sends the camera list fragment back through navigateBack. Both
 * action values take the identical path, so the integer only tells instances apart.
 */
package app.camerasetup;

import android.content.DialogInterface;

import app.runtime.Intrinsics;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment;

/**
 * Notifies the camera list fragment when one of its dialogs is cancelled.
 */
public final class CameraListCancelListener implements DialogInterface.OnCancelListener {

    /** Both values lead to the same handling. */
    public final int action;
    public final CameraSetupCameraListFragment fragment;

    public CameraListCancelListener(CameraSetupCameraListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Whatever the action value, cancelling calls navigateBack exactly once. The DEFAULT_VALUE
        // reads have no effect on the result.
        switch (action) {
            case 0:
                int i5 = CameraSetupCameraListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.navigateBack();
                return;
            default:
                int i6 = CameraSetupCameraListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.navigateBack();
                return;
        }
    }
}
