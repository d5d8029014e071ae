/*
 * Gson model of a MACADDRESS reply; ETH0 and WLAN0 are nullable, so either may be absent.
 */
package com.pelvavio.safieviewer.data.model.bleReply

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEMacAddress(
    @FieldKey("MACADDRESS") val macAddress: MacAddress
) {
    data class MacAddress(
        @FieldKey("ETH0") val eth0: String?,
        @FieldKey("WLAN0") val wlan0: String?
    )
}
