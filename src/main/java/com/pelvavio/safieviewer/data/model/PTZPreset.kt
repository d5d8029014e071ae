/*
 * Holds a preset with its id from the JSON key presetid, a name, and pan, tilt and zoom floats.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class PTZPreset(
    @FieldKey("presetid") val presetId: Int,
    val name: String,
    val pan: Float,
    val tilt: Float,
    val zoom: Float
)
