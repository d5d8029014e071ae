/*
 * Mirrors Wifi field for field with the same upper-case Gson keys, so one JSON shape maps to
 * either type.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * wifiAp and password are required; the static, DHCP, security and stealth options default to
 * null.
 */
data class WlanConf(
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
