package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

/**
 * The input values of `AUTH`
 */
data class Auth(
    /** [required] TOKEN */
    @b_2("TOKEN")
    val token: String,
    @b_2("WIFIAP")
    val wifiAp: String?=null,

    /**
     * [optional] PASSWORD for Wi-Fi.
     */
    @b_2("PASSWORD")
    val password: String?=null,
    @b_2("HEX")
    val hex: Boolean?=null,
    /**
     * [optional] The encryption that the Wi-Fi connection uses.
     */
    @b_2("SECURITY")
    val security: String? = null,
    /**
     * [optional] Whether the Wi-Fi connection is stealthy
     */
    @b_2("STEALTH")
    val stealth: Boolean? = null,
    /**
     * [optional] Whether searching for the stealthy Wi-Fi Access is automatic
     */
    @b_2("STEALTHAUTO")
    val stealthAuto: Boolean? = null,
    @b_2("STATIC")
    val static: BleStaticIpConf? = null,
    @b_2("DHCP")
    val dhcp: BleDhcpConf?=null,

    @b_2("NOTCONNECT")
    val notConnect: Boolean?=null

)
