/*
 * Recycler view holder whose item view is the mObject taken from the given LayoutViewSupplier; it
 * keeps no other state of its own.
 */
package app.camera.notification;

import app.binding.LayoutViewSupplier;
import app.recycler.ViewHolderBase;

public final class DeviceSettingHolder extends ViewHolderBase {
    public static final int DEFAULT_VALUE = 0;

    public DeviceSettingHolder(LayoutViewSupplier layoutViewSupplier) {
        super(layoutViewSupplier.mObject);
    }
}
