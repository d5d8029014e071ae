/*
 * Wraps a WifiSetting value under the single "WIFISETTING" JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleGetWifiSetting(
    @FieldKey("WIFISETTING")
    val wifiSetting: WifiSetting,
)
