/*
 * Supplies two checks on pairs of SnapShotDeviceFilter values through one shared instance. t
 * passes both whole filters to p0_2.j. u first reduces each filter to its device id and passes
 * those ids to p0_2.j.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotDeviceFilter;

import hc.p0_2;

import app.coroutines.x_2;

public final class DeviceFilterDiffCallback extends x_2 {
    public static final DeviceFilterDiffCallback INSTANCE = new DeviceFilterDiffCallback();

    @Override
    public final boolean t(Object o, Object o1) {
        return p0_2.j((SnapShotDeviceFilter) o, (SnapShotDeviceFilter) o1);
    }

    @Override
    public final boolean u(Object o, Object o1) {
        SnapShotDeviceFilter snapShotDeviceFilter = (SnapShotDeviceFilter) o;
        SnapShotDeviceFilter snapShotDeviceFilter2 = (SnapShotDeviceFilter) o1;
        Device device = snapShotDeviceFilter.getDevice();
        // A filter without a device yields a null id, so two device-less filters reach p0_2.j as
        // null and null.
        String id = device != null ? device.getDeviceId() : null;
        Device device2 = snapShotDeviceFilter2.getDevice();
        return p0_2.j(id, device2 != null ? device2.getDeviceId() : null);
    }
}
