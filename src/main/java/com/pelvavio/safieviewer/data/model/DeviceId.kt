/*
 * Wraps a single string read through Gson from the "device_id" key.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

data class DeviceId(
    @b_2("device_id")
    val settings: String
)
