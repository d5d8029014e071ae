/*
 * Bundles a Context with a DeviceSettingsShareFragment in one immutable pair, so both can travel
 * as a single value.
 */
package app.share;

import android.content.Context;

import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareFragment;

public final class ContextFragmentHolder {
    public final Context context;
    public final DeviceSettingsShareFragment fragment;

    public ContextFragmentHolder(Context context, DeviceSettingsShareFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }
}
