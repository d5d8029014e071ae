/*
 * Interface options: static addressing, a DHCP payload of any type, or a not-connected flag, each
 * null by default.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class NetworkConf(
    @FieldKey("STATIC")
    val static: BleStaticIpConf? = null,
    @FieldKey("DHCP")
    val dhcp: Any? = null,
    @FieldKey("NOTCONNECT")
    val notConnect: Boolean? = null,
)
