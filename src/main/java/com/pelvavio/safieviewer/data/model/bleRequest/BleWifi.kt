/*
 * Wraps a Wifi value under the single "WIFI" JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleWifi(
    @FieldKey("WIFI")
    val wifi: Wifi,
)
