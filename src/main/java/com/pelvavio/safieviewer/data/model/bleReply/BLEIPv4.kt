/*
 * Gson models that map a reply's IPV4 object into per-interface address details, read from the
 * ETH0 and WLAN0 keys.
 */
package com.pelvavio.safieviewer.data.model.bleReply

import com.google.gson.annotations.SerializedName as FieldKey

data class BLEIPv4(
    @FieldKey("IPV4") val ipv4: Ipv4
) {
    /**
     * ETH0 and WLAN0 share the same Ipv4Info shape, so both interfaces are read with one set of
     * keys.
     */
    data class Ipv4(
        @FieldKey("ETH0") val eth0: Ipv4Info,
        @FieldKey("WLAN0") val wlan0: Ipv4Info
    )

    /**
     * Gson does not enforce these non-null Kotlin types, so a missing key can still leave a field
     * null at runtime.
     */
    data class Ipv4Info(
        @FieldKey("MACADDRESS") val macAddress: String,
        @FieldKey("ADDRESS") val address: String,
        @FieldKey("NETMASK") val netmask: String,
        @FieldKey("GATEWAY") val gateway: String,
        @FieldKey("PRIMARY_DNS") val primaryDns: String,
        @FieldKey("SECONDARY_DNS") val secondaryDns: String,
        @FieldKey("AVAILABLE") val available: Boolean,
        @FieldKey("INET") val inet: String,
        @FieldKey("MSG") val msg: String,
        @FieldKey("SSID") val ssid: String,
        @FieldKey("TYPE") val type: String
    )
}
