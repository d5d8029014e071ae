/*
 * Click listener for permission preset buttons on the share-add fragment. Mode 0 applies the
 * default permission strings of the fragment's sharePermission. Any other mode applies its
 * supported permission strings. Either array goes to updatePermissionSwitches, which receives the
 * whole preset at once.
 */
package app.share;

import android.view.View;

import com.pelvavio.safieviewer.data.model.SharePermission;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareAddFragment;

import hc.p0_2;

public final class PermissionPresetClickListener implements View.OnClickListener {

    public final int mode;
    public final DeviceSettingsShareAddFragment fragment;

    public PermissionPresetClickListener(DeviceSettingsShareAddFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * 권한 프리셋 버튼에 대한 Handler
     * 0의 경우 기본 권한(getDefaultPermissionStrings)으로,
     * 그 외의 경우 지원되는 모든 권한(getSupportedPermissionStrings)으로 스위치를 갱신한다
     */
    @Override
    public final void onClick(View view) {

        final String[] perms;
        final DeviceSettingsShareAddFragment fragment;
        // mode is fixed at construction, so each listener instance always applies the same preset.
        switch (this.mode) {

            case 0:
                fragment = this.fragment;
                p0_2.r("this$0", fragment);

                // A null sharePermission, or a null array from it, makes the click do nothing and
                // leaves every switch as it was.
                SharePermission sharePermission = fragment.sharePermission;

                // 권한: 기본 권한 목록
                perms = sharePermission != null ? sharePermission.getDefaultPermissionStrings() : null;
                if (perms != null) {
                    fragment.updatePermissionSwitches(perms);
                    return;
                }
                return;

            default:
                fragment = this.fragment;
                p0_2.r("this$0", fragment);

                // Same null handling as mode 0, only with the supported list instead of the
                // default one.
                SharePermission shareOption = fragment.sharePermission;

                // 권한: 지원되는 모든 권한 목록
                perms = shareOption != null ? shareOption.getSupportedPermissionStrings() : null;

                if (perms != null) {
                    fragment.updatePermissionSwitches(perms);
                }
        }
    }
}
