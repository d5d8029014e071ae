/*
 * Sends GETIPV4, and Gson by default omits the key when getIpv4 is null.
 */
package com.pelvavio.safieviewer.data.model.bleRequest

import com.google.gson.annotations.SerializedName as b_2

data class BleGetIpv4(
    @b_2("GETIPV4")
    val getIpv4: GetIpv4?,
)
