/*
 * Maps a Device to one DeviceViewStatus by testing in a fixed order: IP blocked, empty
 * permissions, no "view" permission, disconnected, not streaming. The first match wins, otherwise
 * CONNECTED.
 */
package com.pelvavio.safieviewer.data.model;

import hc.p0_2;

import zj.l_2;

public final class DeviceStatusKt {
    private static final String DEVICE_PERMISSION_VIEW = "view";

    public static final DeviceViewStatus viewStatus(Device device) {
        p0_2.r("<this>", device);
        if (device.isProhibitedIp()) {
            return DeviceViewStatus.IP_BLOCKING;
        }
        boolean noPermissions = false;
        // An empty permissions array gives NO_CONTRACT before the view-permission test. A blocked
        // device with no permissions still yields IP_BLOCKING.
        if (device.getPermissions().length == 0) {
            noPermissions = true;
        }
        if (noPermissions) {
            return DeviceViewStatus.NO_CONTRACT;
        }
        if (!l_2.c1(DEVICE_PERMISSION_VIEW, device.getPermissions())) {
            return DeviceViewStatus.NO_PERMISSION;
        }
        if (!device.getStatus().isConnected()) {
            return DeviceViewStatus.NO_CONNECTION;
        }
        return !device.getSetting().isStreaming() ? DeviceViewStatus.NO_STREAMING : DeviceViewStatus.CONNECTED;
    }
}
