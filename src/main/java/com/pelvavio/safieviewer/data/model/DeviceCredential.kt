/*
 * Holds a device id and its token, read from JSON by Gson.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

data class DeviceCredential(
    @b_2("deviceid")
    val deviceId: String,

    @b_2("device_token")
    val deviceToken: String
)
