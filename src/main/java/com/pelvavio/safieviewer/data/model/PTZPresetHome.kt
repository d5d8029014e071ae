/*
 * Holds a preset id, a wait value and an until string, all nullable.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class PTZPresetHome(@FieldKey("presetid") val presetId: Int?, val wait: Float?, val until: String?)
