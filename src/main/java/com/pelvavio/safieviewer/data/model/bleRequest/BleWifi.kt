package com.pelvavio.safieviewer.data.model.bleRequest

import serialization.FieldKey

/**
 * Single-field wrapper that places the Wifi value under the WIFI key.
 */
data class BleWifi(
    @FieldKey("WIFI")
    val wifi: Wifi,
)
