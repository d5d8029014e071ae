/*
 * Holds a DeviceSettingsNotificationFragment and the Context to use with it, in two final fields
 * set by the constructor; it has no behavior of its own.
 */
package app.camera.notification;

import android.content.Context;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationFragment;

public final class FragmentContextHolder {
    public final DeviceSettingsNotificationFragment fragment;
    public final Context context;

    public FragmentContextHolder(final DeviceSettingsNotificationFragment fragment, final Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
