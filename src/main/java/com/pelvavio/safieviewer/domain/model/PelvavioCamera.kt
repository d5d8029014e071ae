/*
 * Bundles a device with its optional resource and camera entries; a missing resource or camera
 * makes isCals and isPortrait return false.
 */
package com.pelvavio.safieviewer.domain.model

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceResource

data class PelvavioCamera(val device: Device, val resource: DeviceResource?, val camera: DeviceCamera?) {

    val isCals: Boolean
        get() = resource?.isCalsOn ?: false

    fun isPortrait(): Boolean {
        return camera?.let { DeviceCameraKt.isPortrait(it) } ?: false
    }
}
