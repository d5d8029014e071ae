/*
 * Describes a JSON reply, mapped through Gson's SerializedName keys, whose one WIFISETTING object
 * carries the network's SSID, address settings, DNS servers, an availability flag and a message.
 */
package com.pelvavio.safieviewer.data.model.bleReply

import com.google.gson.annotations.SerializedName as b_2

data class BLEWifiSetting(
    @b_2("WIFISETTING")
    val wifiSetting: WifiSetting
){
    /**
     * The fields are non-null in Kotlin, but Gson can still leave one null when its key is
     * missing.
     */
    data class WifiSetting(
        @b_2("SSID")
        val ssid: String,
        @b_2("INET")
        val inet: String,
        @b_2("ADDRESS")
        val address: String,
        @b_2("NETMASK")
        val netmask: String,
        @b_2("GATEWAY")
        val gateway: String,
        @b_2("PRIMARY_DNS")
        val primaryDns: String,
        @b_2("SECONDARY_DNS")
        val secondaryDns: String,
        @b_2("AVAILABLE")
        val available: Boolean,
        @b_2("MSG")
        val msg: String
    )
}
