/*
 * Supplies comparisons for device lists: one override passes both Device objects whole to p0_2.j,
 * and the other passes only their device IDs.
 */
package app.inquiry2;

import com.pelvavio.safieviewer.data.model.Device;

import hc.p0_2;

import app.coroutines.x_2;

public final class DeviceDiffCallback extends x_2 {
    /**
     * Shared single instance, which InquiryCameraAdapter hands to its base class.
     */
    public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

    @Override
    public final boolean t(Object obj, Object otherObj) {
        return p0_2.j((Device) obj, (Device) otherObj);
    }

    @Override
    public final boolean u(Object obj, Object otherObj) {
        Device oldItem = (Device) obj;
        Device newItem = (Device) otherObj;
        return p0_2.j(oldItem.getDeviceId(), newItem.getDeviceId());
    }
}
