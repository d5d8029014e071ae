/*
 * Holds a nullable status and a schedule id read from the JSON key scheduleid.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

data class NotificationCreateResult(
    val status: String?,
    @FieldKey("scheduleid") val scheduleId: Int?
)
