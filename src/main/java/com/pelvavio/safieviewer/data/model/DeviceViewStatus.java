/*
 * Lists the outcomes of the device view-status check; getEntries returns the value built once by
 * p0_2.L from values().
 */
package com.pelvavio.safieviewer.data.model;

import fk.a_2;

import hc.p0_2;

public enum DeviceViewStatus {
    CONNECTED,
    NO_CONTRACT,
    NO_PERMISSION,
    NO_STREAMING,
    NO_CONNECTION,
    IP_BLOCKING;
    private static final a_2 $ENTRIES = p0_2.L(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
