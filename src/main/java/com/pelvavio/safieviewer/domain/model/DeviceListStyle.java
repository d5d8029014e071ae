package com.pelvavio.safieviewer.domain.model;

import fk.NotificationCellFeed;

import hc.KotlinChecks;

import kk.DefaultMarker;

/**
 * Setting of device list style
 */
public enum DeviceListStyle {

    /**
     * LIST carries 0, not 1. The count is also the number read by of(), so changing it changes
     * that mapping.
     */
    LIST(0),
    COLUMN1(1),
    COLUMN2(2),
    COLUMN3(3);

    private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
    private final int columnCount;

    public static final Companion Companion = new Companion(null);

    private DeviceListStyle(int i) {
        this.columnCount = i;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public static NotificationCellFeed getEntries() {
        return $ENTRIES;
    }

    /**
     * The style whose column count is i; see Companion.of.
     */
    public static DeviceListStyle of(int i) {
        return Companion.of(i);
    }

    public static final class Companion {

        public Companion(DefaultMarker defaultMarker) {
            this();
        }

        private Companion() {
        }

        public final DeviceListStyle of(int i) {
            DeviceListStyle deviceListStyle;
            // This is the inverse of columnCount: of(2) returns COLUMN2. Any value outside 0..3,
            // such as 4 or -1, throws IllegalArgumentException.
            if (i == 0) {
                deviceListStyle = DeviceListStyle.LIST;
            } else if (i == 1) {
                deviceListStyle = DeviceListStyle.COLUMN1;
            } else if (i == 2) {
                deviceListStyle = DeviceListStyle.COLUMN2;
            } else if (i == 3) {
                deviceListStyle = DeviceListStyle.COLUMN3;
            } else {
                throw new IllegalArgumentException();
            }
            return deviceListStyle;
        }
    }
}
