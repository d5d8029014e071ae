package app.capture;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.crop_zoom.DeviceSettingsCameraCropZoomFragment;

import navigation.NavControllers;

/**
 * Kind 0 finishes the CaptureManager's activity, and any other kind navigates from a
 * DeviceSettingsCameraCropZoomFragment. The owner must match the kind, or the cast fails.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public CancelListener(int mType, Object mCaptureManager) {
        this.kind = mType;
        this.owner = mCaptureManager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int mType = this.kind;
        Object mCaptureManagerObject = this.owner;
        switch (mType) {
            case 0:
                // In the shipped build kind 0 was the scanner library's dialog cancel, which
                // finishes the scanning activity. The library built here runs its own listener, so
                // kind 0 is given the activity to finish.
                ((android.app.Activity) mCaptureManagerObject).finish();
                break;
            default:
                DeviceSettingsCameraCropZoomFragment cropZoomFragment = (DeviceSettingsCameraCropZoomFragment) mCaptureManagerObject;
                // Cancelling is handed to the fragment's NavController.
                NavControllers.findNavController(cropZoomFragment).popBackStack();
                break;
        }
    }
}
