/*
 * Pairs a device, which may be null, with a mutable checked flag; serializable.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class SnapShotDeviceFilter(
    val device: Device?,
    var isChecked: Boolean
) : Serializable
