/*
 * Holds the item comparison rules for diffing the setup list, with one shared instance in
 * DIFF_CALLBACK. u() matches two Bluetooth devices by display name and two registered devices by
 * device ID. t(), and u() for any other pair of items, passes the whole items to the same
 * comparison helper.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import bledevice.BleDevice;

public final class FeedDiffCallback2 extends vk.x_2 {
    public static final FeedDiffCallback2 DIFF_CALLBACK = new FeedDiffCallback2();

    @Override
    public final boolean t(Object obj, Object obj2) {
        return hc.p0_2.j((ViewHolderFeed) obj, (ViewHolderFeed) obj2);
    }

    @Override
    public final boolean u(Object obj, Object obj2) {
        ViewHolderFeed viewHolderFeed = (ViewHolderFeed) obj;
        ViewHolderFeed viewHolderFeed2 = (ViewHolderFeed) obj2;
        if (viewHolderFeed instanceof BleDevice) {
            if (viewHolderFeed2 instanceof BleDevice) {
                // Example: two BleDevice objects with equal display names count as the same item
                // in u() even if their other fields differ.
                return hc.p0_2.j(((BleDevice) viewHolderFeed).getDisplayName(), ((BleDevice) viewHolderFeed2).getDisplayName());
            }
        }
        if (viewHolderFeed instanceof Device) {
            if (viewHolderFeed2 instanceof Device) {
                return hc.p0_2.j(((Device) viewHolderFeed).getDeviceId(), ((Device) viewHolderFeed2).getDeviceId());
            }
        }
        // Reached for CameraBottomInfo items, other item types, and pairs of different types.
        return hc.p0_2.j(viewHolderFeed, viewHolderFeed2);
    }
}
