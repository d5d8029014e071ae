/*
 * A list item that pairs a camera's optional BLE MAC address with its serial. It has value-based
 * equals, hashCode and toString, so two items holding the same pair count as equal.
 */
package app.camerasetup;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;
import com.pelvavio.safieviewer.data.model.bleReply.BLEMacAddress;

public final class CameraBottomInfo implements ViewHolderFeed {
    public final BLEMacAddress macAddress;
    public final String serial;

    public CameraBottomInfo(BLEMacAddress bLEMacAddress, String str) {
        hc.p0_2.r("serial", str);
        this.macAddress = bLEMacAddress;
        this.serial = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraBottomInfo)) {
            return false;
        }
        CameraBottomInfo cameraBottomInfo = (CameraBottomInfo) obj;
        if (!hc.p0_2.j(this.macAddress, cameraBottomInfo.macAddress)) {
            return false;
        }
        if (!hc.p0_2.j(this.serial, cameraBottomInfo.serial)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BLEMacAddress bLEMacAddress = this.macAddress;
        // Example: with a null macAddress the hash is just serial.hashCode() plus 0, and a
        // non-null address adds its own hash times 31. A null serial throws NullPointerException
        // here.
        return this.serial.hashCode() + ((bLEMacAddress == null ? 0 : bLEMacAddress.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CameraBottomInfo(macAddress=" + this.macAddress + ", serial=" + this.serial + ")";
    }
}
