/*
 * Maps a notification schedule from snake_case JSON, holding its lists as arrays. It is a plain
 * class with hand-written equals and hashCode so that two schedules whose arrays hold the same
 * contents compare equal, which a data class's generated methods would not do for arrays.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

class NotificationSchedule(
    @FieldKey("schedule_id") val scheduleId: Int?,
    @FieldKey("notification") val notification: Array<String>?,
    @FieldKey("notification_event") val notificationEvent: Array<String>?,
    @FieldKey("on_hour") val onHour: Int?,
    @FieldKey("on_minute") val onMinute: Int?,
    @FieldKey("off_hour") val offHour: Int?,
    @FieldKey("off_minute") val offMinute: Int?,
    @FieldKey("recursion") val recursion: Array<String>?
) {

    /**
     * Two schedules are equal only when every field matches. Arrays are compared element by
     * element with contentEquals, and a null array equals only another null array.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NotificationSchedule

        if (scheduleId != other.scheduleId) return false
        if (notification != null) {
            if (other.notification == null) return false
            if (!notification.contentEquals(other.notification)) return false
        } else if (other.notification != null) return false
        if (notificationEvent != null) {
            if (other.notificationEvent == null) return false
            if (!notificationEvent.contentEquals(other.notificationEvent)) return false
        } else if (other.notificationEvent != null) return false
        if (onHour != other.onHour) return false
        if (onMinute != other.onMinute) return false
        if (offHour != other.offHour) return false
        if (offMinute != other.offMinute) return false
        if (recursion != null) {
            if (other.recursion == null) return false
            if (!recursion.contentEquals(other.recursion)) return false
        } else if (other.recursion != null) return false

        return true
    }

    /**
     * Folds each field into the hash with the multiplier 31, using contentHashCode for arrays and
     * 0 for nulls, so schedules that are equal by content hash alike. With every field null, the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = scheduleId ?: 0
        result = 31 * result + (notification?.contentHashCode() ?: 0)
        result = 31 * result + (notificationEvent?.contentHashCode() ?: 0)
        result = 31 * result + (onHour ?: 0)
        result = 31 * result + (onMinute ?: 0)
        result = 31 * result + (offHour ?: 0)
        result = 31 * result + (offMinute ?: 0)
        result = 31 * result + (recursion?.contentHashCode() ?: 0)
        return result
    }
}
