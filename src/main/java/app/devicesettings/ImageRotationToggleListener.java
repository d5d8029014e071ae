/*
 * Responds when a button in an image rotation toggle group changes state; mode 0 serves the
 * two-button group and any other mode the four-button group. A change goes ahead only when the
 * button becomes checked, fragment.isLoading is true and the id differs from
 * fragment.currentIndex. If l_2.c1 holds for "mot_det" against the device capabilities, the change
 * waits on a confirm dialog. Its OK runs ImageRotationDialogClickListener and its Cancel runs
 * CameraSettingsDialogClickListener to re-check the old button. Otherwise the same event, value
 * write and currentIndex update happen at once.
 */
package app.devicesettings;

import android.content.Context;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.device_settings.camera_settings.DeviceSettingsCameraFragment;

import app.camera.DialogResultKeys;
import g.k_2;
import hc.p0_2;
import x9.e_2;
import zj.l_2;

public final class ImageRotationToggleListener implements e_2 {

    public final DeviceSettingsCameraFragment fragment;
    /**
     * Used only to build the confirmation dialog.
     */
    public final Context context;
    public final int mode;

    public ImageRotationToggleListener(DeviceSettingsCameraFragment fragment, Context context, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void a(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {

        int mode = this.mode;
        Context context = this.context;

        DeviceSettingsCameraFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                DialogResultKeys companion = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                p0_2.r("$context", context);
                p0_2.r("<anonymous parameter 0>", group);
                // isChecked filters out the uncheck callback the group also sends for the previous
                // button. The currentIndex test stops a programmatic re-check, such as the one
                // Cancel performs, from starting this flow again.
                if (isChecked && fragment.isLoading && checkedId != fragment.currentIndex) {
                    String[] capabilities = fragment.getDevice().getCapabilities();
                    if (l_2.c1("mot_det", capabilities)) {
                        k_2 builder = new k_2(context);
                        builder.k(R.string.common_confirm);
                        builder.c(R.string.camera_setting_area_alert);
                        // Dialog mode 0 pairs with Cancel mode 1, which re-checks currentIndex in
                        // sideLabel.toggleGroup.
                        builder.setPositiveButton(R.string.common_ok, new ImageRotationDialogClickListener(fragment, checkedId, 0))
                                .setNegativeButton(R.string.common_cancel, new CameraSettingsDialogClickListener(fragment, 1)).l();
                    } else {
                        fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsImageRotation.getString());
                        if (checkedId == R.id.toggle_first) {
                            // For example, toggle_last here sends setDeviceSettingValue(1, 2,
                            // deviceId). In the two-button group only toggle_first and toggle_last
                            // are mapped.
                            fragment.getViewModel().setDeviceSettingValue(0, 2, fragment.getDevice().getDeviceId());
                        } else if (checkedId == R.id.toggle_last) {
                            fragment.getViewModel().setDeviceSettingValue(1, 2, fragment.getDevice().getDeviceId());
                        }
                        fragment.currentIndex = checkedId;
                    }
                }
                return;
            default:
                DialogResultKeys companion2 = DeviceSettingsCameraFragment.Companion;
                p0_2.r("this$0", fragment);
                p0_2.r("$context", context);
                p0_2.r("<anonymous parameter 0>", group);
                if (isChecked && fragment.isLoading && checkedId != fragment.currentIndex) {
                    String[] capabilities2 = fragment.getDevice().getCapabilities();
                    if (l_2.c1("mot_det", capabilities2)) {
                        k_2 builder2 = new k_2(context);
                        builder2.k(R.string.common_confirm);
                        builder2.c(R.string.camera_setting_area_alert);
                        // Dialog mode 1 writes the four positions, and Cancel mode 2 restores
                        // footerText.toggleGroup.
                        builder2.setPositiveButton(R.string.common_ok, new ImageRotationDialogClickListener(fragment, checkedId, 1))
                                .setNegativeButton(R.string.common_cancel, new CameraSettingsDialogClickListener(fragment, 2)).l();
                    } else {
                        fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.CameraSettingsImageRotation.getString());
                        if (checkedId == R.id.toggle_first) {
                            fragment.getViewModel().setDeviceSettingValue(0, 4, fragment.getDevice().getDeviceId());
                        } else if (checkedId == R.id.toggle_second) {
                            fragment.getViewModel().setDeviceSettingValue(1, 4, fragment.getDevice().getDeviceId());
                        } else if (checkedId == R.id.toggle_third) {
                            fragment.getViewModel().setDeviceSettingValue(2, 4, fragment.getDevice().getDeviceId());
                        } else if (checkedId == R.id.toggle_last) {
                            fragment.getViewModel().setDeviceSettingValue(3, 4, fragment.getDevice().getDeviceId());
                        }
                        // Recorded after the write, so the next callback compares against the id
                        // that was applied.
                        fragment.currentIndex = checkedId;
                    }
                }
                return;

        }

    }
}
