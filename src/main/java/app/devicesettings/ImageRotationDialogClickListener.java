/*
 * Applies an image rotation choice once the user confirms it in the area alert dialog, using the
 * toggle button id and mode fixed at construction. Mode 0 serves a two-button group, writing value
 * 0 or 1 with 2 as the second argument. Any other mode serves a four-button group, writing 0 to 3
 * with 4. Both paths log the CameraSettingsImageRotation event, pass the device id to
 * setDeviceSettingValue and record the picked id in fragment.currentIndex.
 */
package app.devicesettings;

import android.content.DialogInterface;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.camera.DialogResultKeys;
import hc.p0_2;

public final class ImageRotationDialogClickListener implements DialogInterface.OnClickListener {
    public final DeviceSettingsCameraFragment fragment;
    /**
     * This is the checked button's view id from the toggle group, not a position; the branches
     * below map it to a position.
     */
    public final int toggleIndex;

    public ImageRotationDialogClickListener(DeviceSettingsCameraFragment fragment, int toggleIndex, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.toggleIndex = toggleIndex;
    }

    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        DialogResultKeys companion;
        int i1 = this.mode;
        int i2 = this.toggleIndex;

        DeviceSettingsCameraFragment fragment = this.fragment;

        switch (i1) {
            case 0:
                companion = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsImageRotation.getString());
                if (i2 == R.id.toggle_first) {
                    fragment.getViewModel().setDeviceSettingValue(0, 2, fragment.getDevice().getDeviceId());
                } else if (i2 == R.id.toggle_last) {
                    fragment.getViewModel().setDeviceSettingValue(1, 2, fragment.getDevice().getDeviceId());
                }
                // currentIndex is set even when the id matches no branch. An unmatched id
                // therefore sends no value, yet it becomes the id that Cancel in
                // CameraSettingsDialogClickListener restores.
                fragment.currentIndex = i2;
                return;
            default:
                companion = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsImageRotation.getString());
                // For example, toggle_third gives setDeviceSettingValue(2, 4, deviceId).
                if (i2 == R.id.toggle_first) {
                    fragment.getViewModel().setDeviceSettingValue(0, 4, fragment.getDevice().getDeviceId());
                } else if (i2 == R.id.toggle_second) {
                    fragment.getViewModel().setDeviceSettingValue(1, 4, fragment.getDevice().getDeviceId());
                } else if (i2 == R.id.toggle_third) {
                    fragment.getViewModel().setDeviceSettingValue(2, 4, fragment.getDevice().getDeviceId());
                } else if (i2 == R.id.toggle_last) {
                    fragment.getViewModel().setDeviceSettingValue(3, 4, fragment.getDevice().getDeviceId());
                }
                fragment.currentIndex = i2;
                return;
        }
    }
}
