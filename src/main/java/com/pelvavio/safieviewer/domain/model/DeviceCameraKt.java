/*
 * Reports a camera as portrait only when its rotation is 90 or 270; a null rotation, 0 or 180
 * gives false.
 */
package com.pelvavio.safieviewer.domain.model;

import hc.KotlinChecks;

/**
 * Camera portrait mode judgment
 */

public final class DeviceCameraKt {

    public static final boolean isPortrait(DeviceCamera deviceCamera) {
        KotlinChecks.checkParameterNotNull("<this>", deviceCamera);

        Integer rotation = deviceCamera.getRotation();
        return rotation != null && (rotation.intValue() == 90 || rotation.intValue() == 270);
    }
}
