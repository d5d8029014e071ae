package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

/**
 * The input values of `DHCP` of the Ble data
 * @property dns2 [optional] DNS2
 */
data class BleDhcpConf(
    @b_2("DNS1")
    val dns1: String?=null,
    /** [optional] DNS2 */
    @b_2("DNS2")
    val dns2: String?=null
)
