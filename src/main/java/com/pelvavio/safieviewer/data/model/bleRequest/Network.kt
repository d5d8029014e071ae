/*
 * Network settings per interface, ETH0 and WLAN0, each optional and null by default.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as FieldKey

data class Network(
    @FieldKey("ETH0")
    val eth0: NetworkConf? = null,
    @FieldKey("WLAN0")
    val wlan0: WlanConf? = null,
)
