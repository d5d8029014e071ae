/*
 * Static addressing settings sent as strings under upper-case keys; only the second DNS server,
 * DNS2, may be null.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class BleStaticIpConf(
    @FieldKey("ADDRESS")
    val address: String,
    @FieldKey("NETMASK")
    val netmask: String,
    @FieldKey("GATEWAY")
    val gateway: String,
    @FieldKey("DNS1")
    val dns1: String,
    @FieldKey("DNS2")
    val dns2: String?,
)
