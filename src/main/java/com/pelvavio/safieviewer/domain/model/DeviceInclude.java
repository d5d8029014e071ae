/*
 * Names the extra kinds of device data that can be included when devices are loaded, each carrying
 * the exact lowercase string that getString returns.
 */
package com.pelvavio.safieviewer.domain.model;

import fk.NotificationCellFeed;

import hc.KotlinChecks;

/**
 * The type of behavior when including information other than the devices to be loaded
 */
public enum DeviceInclude {

    STATUS("status"),

    /**
     * The string drops the underscore (agencyid) while SUBSCRIPTION_SETTING keeps it, so strings
     * must be copied exactly rather than derived from constant names.
     */
    AGENCY_ID("agencyid"),

    SETTING("setting"),

    FIRMWARE("firmware"),

    CAPABILITY("capability"),

    PERMISSION("permission"),

    OWNER("owner"),

    MODEL("model"),

    TAG("tag"),

    INSTALLATION("installation"),

    CORPORATION("corporation"),

    SUBSCRIPTION_SETTING("subscription_setting");

    private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
    private final String string;

    private DeviceInclude(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static NotificationCellFeed getEntries() {
        return $ENTRIES;
    }
}
