/*
 * Reports whether a configuration's DPTZ values are the defaults: height and width 1.0 and center
 * 0.5, 0.5, each compared through p0_2.i.
 */
package com.pelvavio.safieviewer.data.model;

import hc.p0_2;

public final class DeviceConfigurationKt {
    public static final boolean isDefaultDPTZ(DeviceConfiguration.Configuration configuration) {
        p0_2.r("<this>", configuration);
        return p0_2.i(configuration.getDptzHeight(), 1.0f) && p0_2.i(configuration.getDptzWidth(), 1.0f) && p0_2.i(configuration.getDptzCenterX(), 0.5f) && p0_2.i(configuration.getDptzCenterY(), 0.5f);
    }
}
