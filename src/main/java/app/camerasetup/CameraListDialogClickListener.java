package app.camerasetup;

import android.content.DialogInterface;
import android.content.Intent;

import app.runtime.Intrinsics;
import com.pelvavio.safieviewer.screen.camera_setup.CameraSetupCameraListFragment;

/**
 * Opens the Bluetooth or location system settings from a dialog button.
 */
public final class CameraListDialogClickListener implements DialogInterface.OnClickListener {

    /** 0 opens the Bluetooth settings and marks them as opened; any other value opens the location settings. */
    public final int action;
    public final CameraSetupCameraListFragment fragment;

    public CameraListDialogClickListener(CameraSetupCameraListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is ignored; only action decides which settings screen opens.
        switch (action) {
            case 0:
                int i5 = CameraSetupCameraListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                // Only the Bluetooth branch sets this flag; the location branch leaves it
                // unchanged.
                fragment.setPendingLocationCheck(true);
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
