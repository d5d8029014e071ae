/*
 * Replaces the fragment's permission choices with a preset when a button is clicked. Mode 0
 * applies the share permission's default permission strings, and any other mode applies its
 * supported permission strings; both go through the fragment's applyPermissions. If the fragment's
 * sharePermission is still null, or the chosen array is null, the click does nothing.
 */
package app.share;

import android.view.View;

import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import hc.p0_2;

public final class PermissionPresetClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the default preset and every other value selects the supported set, so only two
     * behaviours exist.
     */
    public final int mode;
    public final DeviceSettingsShareEditOtherFragment fragment;

    public PermissionPresetClickListener2(DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, int i) {
        this.mode = i;
        this.fragment = deviceSettingsShareEditOtherFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.mode;
        DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment = this.fragment;
        switch (index) {
            case 0:
                int DEFAULT_INDEX = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                SharePermission sharePermission = deviceSettingsShareEditOtherFragment.sharePermission;
                // If sharePermission has not been set on the fragment yet, the click is ignored
                // with no error and the current choices stay as they are.
                if (sharePermission != null) {
                    String[] defaultPermissionStrings = sharePermission.getDefaultPermissionStrings();
                    // A null array is skipped the same way. An empty array is still passed to
                    // applyPermissions, which decides what happens to the existing choices.
                    if (defaultPermissionStrings != null) {
                        deviceSettingsShareEditOtherFragment.applyPermissions(defaultPermissionStrings);
                        return;
                    }
                    return;
                }
                return;
            // Same two null guards as mode 0, but the array comes from
            // getSupportedPermissionStrings.
            default:
                int DEFAULT_INDEX2 = DeviceSettingsShareEditOtherFragment.DEFAULT_INDEX;
                p0_2.r("this$0", deviceSettingsShareEditOtherFragment);
                SharePermission sharePermission2 = deviceSettingsShareEditOtherFragment.sharePermission;
                if (sharePermission2 != null) {
                    String[] supportedPermissionStrings = sharePermission2.getSupportedPermissionStrings();
                    if (supportedPermissionStrings != null) {
                        deviceSettingsShareEditOtherFragment.applyPermissions(supportedPermissionStrings);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
