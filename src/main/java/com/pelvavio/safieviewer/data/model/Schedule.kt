/*
 * Holds one on/off time schedule as read from JSON by Gson, with every field nullable. Equality
 * and hashing are written by hand so that the two string arrays compare by content rather than by
 * reference.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * オン/オフ時刻のスケジュール設定情報
 */
class Schedule(
    @FieldKey("schedule_id")
    val scheduleId: Int?,
    @FieldKey("setting")
    val setting: Array<String>?,
    @FieldKey("on_hour")
    val onHour: Int?,
    @FieldKey("on_minute")
    val onMinute: Int?,
    @FieldKey("off_hour")
    val offHour: Int?,
    @FieldKey("off_minute")
    val offMinute: Int?,
    @FieldKey("recursion")
    val recursion: Array<String>?
) {
    /**
     * Fields are compared in declaration order; a null array equals only another null array, and
     * non-null arrays must match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Schedule

        if (scheduleId != other.scheduleId) return false
        if (setting != null) {
            if (other.setting == null) return false
            if (!setting.contentEquals(other.setting)) return false
        } else if (other.setting != null) return false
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
     * Combines fields with the 31-multiplier scheme, counting each null as 0 and each array by
     * content, consistent with equals; Int overflow wraps silently. Example: scheduleId 1 with
     * everything else null gives 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = scheduleId ?: 0
        result = 31 * result + (setting?.contentHashCode() ?: 0)
        result = 31 * result + (onHour ?: 0)
        result = 31 * result + (onMinute ?: 0)
        result = 31 * result + (offHour ?: 0)
        result = 31 * result + (offMinute ?: 0)
        result = 31 * result + (recursion?.contentHashCode() ?: 0)
        return result
    }
}
