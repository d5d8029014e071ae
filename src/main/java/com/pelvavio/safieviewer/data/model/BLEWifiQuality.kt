/*
 * Maps a Gson-parsed object whose WIFIQUALITY key holds a nested object with three integer
 * readings: bitrate, quality and signal level.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEWifiQuality(
    @FieldKey("WIFIQUALITY")
    val wifiQuality: WifiQuality,
) {
    /**
     * Each property reads the upper-case JSON key named in its annotation.
     */
    data class WifiQuality(
        @FieldKey("BITRATE")
        val bitrate: Int,
        @FieldKey("QUALITY")
        val quality: Int,
        @FieldKey("SIGNAL_LEVEL")
        val signalLevel: Int,
    )
}
