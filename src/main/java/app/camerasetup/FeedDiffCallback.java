/*
 * Compares list feed items for the setup adapter. t compares two items whole with p0_2.j. u
 * compares BleSearchItems by address only, and CameraBottomInfo items by macAddress only. Every
 * other pair falls back to whole-item comparison with p0_2.j.
 */
package app.camerasetup;

import bledevice.BleSearchItem;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;

import hc.p0_2;

import app.coroutines.x_2;

public final class FeedDiffCallback extends x_2 {
    public static final FeedDiffCallback INSTANCE = new FeedDiffCallback();

    @Override
    public final boolean t(Object obj, Object obj2) {
        return p0_2.j((ViewHolderFeed) obj, (ViewHolderFeed) obj2);
    }

    /**
     * Because BLE entries match on address, a rescan that changes only the signal still pairs the
     * old and new entry. Mixed types, such as a BleSearchItem and a HeaderFeed, fall to the
     * whole-object comparison.
     */
    @Override
    public final boolean u(Object obj, Object obj2) {
        boolean z;
        ViewHolderFeed viewHolderFeed = (ViewHolderFeed) obj;
        ViewHolderFeed viewHolderFeed2 = (ViewHolderFeed) obj2;
        if ((viewHolderFeed instanceof BleSearchItem) && (viewHolderFeed2 instanceof BleSearchItem)) {
            z = p0_2.j(((BleSearchItem) viewHolderFeed).address, ((BleSearchItem) viewHolderFeed2).address);
        } else if (!(viewHolderFeed instanceof CameraBottomInfo) || !(viewHolderFeed2 instanceof CameraBottomInfo)) {
            z = p0_2.j(viewHolderFeed, viewHolderFeed2);
        } else {
            z = p0_2.j(((CameraBottomInfo) viewHolderFeed).macAddress, ((CameraBottomInfo) viewHolderFeed2).macAddress);
        }
        return z;
    }
}
