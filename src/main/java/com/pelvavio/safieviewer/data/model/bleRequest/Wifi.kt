/*
 * Gson-mapped Wi-Fi access-point settings; the aliased SerializedName annotation binds each
 * property to an upper-case JSON key.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Only wifiAp and password must be given; every other field defaults to null.
 */
data class Wifi(
    @FieldKey("WIFIAP") val wifiAp: String,
    @FieldKey("PASSWORD") val password: String,
    @FieldKey("STATIC") val static: BleStaticIpConf? = null,
    @FieldKey("SECURITY") val security: String? = null,
    @FieldKey("STEALTH") val stealth: Boolean? = null,
    @FieldKey("STEALTHAUTO") val stealthAuto: Boolean? = null,
    @FieldKey("HEX") val hex: Boolean? = null,
    @FieldKey("DHCP") val dhcp: BleDhcpConf? = null,
    @FieldKey("NOTCONNECT") val notConnect: Boolean? = null
)
