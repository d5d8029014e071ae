/*
 * Gson-mapped record of clip duration limits (minimum, maximum and short) plus total available and
 * total used time, all held as Int values.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName

data class MovieClipCapacity(
    @field:SerializedName("min_duration")
    val minDuration: Int,
    @field:SerializedName("max_duration")
    val maxDuration: Int,
    @field:SerializedName("short_duration")
    val shortDuration: Int,
    @field:SerializedName("total_available_time")
    val totalAvailableTime: Int,
    @field:SerializedName("total_duration")
    val totalDuration: Int
)
