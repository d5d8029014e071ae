package com.pelvavio.safieviewer.data.model

import ce.FieldKey

/**
 * Both fields are nullable, so callers must handle a missing status or id.
 */
data class NotificationCreateResult(
    val status: String?,
    @FieldKey("scheduleid") val scheduleId: Int?
)
