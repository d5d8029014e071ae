/*
 * Holds a single DeviceSettingsShareFragment reference in a final field, so the fragment can be
 * passed as one value.
 */
package app.share;

import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;

public final class ShareFragmentHolder {
    public final DeviceSettingsShareFragment fragment;

    public ShareFragmentHolder(DeviceSettingsShareFragment deviceSettingsShareFragment) {
        this.fragment = deviceSettingsShareFragment;
    }
}
