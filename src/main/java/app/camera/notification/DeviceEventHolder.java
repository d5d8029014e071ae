/*
 * Recycler view holder whose item view is the mObject taken from the given LayoutViewSupplier; it
 * keeps no other state.
 */
package app.camera.notification;

import app.binding.LayoutViewSupplier;
import app.recycler.ViewHolderBase;

public final class DeviceEventHolder extends ViewHolderBase {
    public static final int DEFAULT_VALUE = 0;

    public DeviceEventHolder(LayoutViewSupplier layoutViewSupplier) {
        super(layoutViewSupplier.mObject);
    }
}
