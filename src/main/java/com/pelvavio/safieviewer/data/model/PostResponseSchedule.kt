/*
 * Holds the same reply shape as PostResponse, plus a schedule id read from the scheduleid JSON
 * key.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class PostResponseSchedule(
    val status: String?,
    @FieldKey("scheduleid")
    val scheduleId: Int,
    val errorData: ErrorData?
)
