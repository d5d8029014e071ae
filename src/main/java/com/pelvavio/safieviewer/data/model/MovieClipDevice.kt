/*
 * Gson-mapped device record: the JSON key deviceid fills deviceId, and owner may be null.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class MovieClipDevice(
    @FieldKey("deviceid")
    val deviceId: String,
    val name: String,
    val description: String,
    val serial: String,
    val owner: Owner?
)
