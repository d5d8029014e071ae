/*
 * Holds a device's event settings as read through Gson, using the JSON keys in the annotations,
 * with the individual notification flags in a nested value type.
 */
package com.pelvavio.safieviewer.data.model

import com.google.gson.annotations.SerializedName as b_2

class DeviceEventSetting(
    @b_2("deviceid") val deviceId: String,
    @b_2("isowner") val isOwner: Boolean,
    @b_2("eventsetting") val eventSetting: EventSetting
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to this class, even
        // with the same fields.
        if (javaClass != other?.javaClass) return false

        other as DeviceEventSetting

        if (deviceId != other.deviceId) return false
        if (isOwner != other.isOwner) return false
        if (eventSetting != other.eventSetting) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so objects that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + isOwner.hashCode()
        result = 31 * result + eventSetting.hashCode()
        return result
    }

    /**
     * As a data class, EventSetting gets a generated equals over all seven fields, and the outer
     * equals relies on it.
     */
    data class EventSetting(
        @b_2("is_notify_motion") val isNotifyMotion: Boolean,
        @b_2("is_notify_sound") val isNotifySound: Boolean,
        @b_2("is_notify_connection") val isNotifyConnection: Boolean,
        @b_2("is_send_email") val isSendEmail: Boolean,
        @b_2("is_notify_event") val isNotifyEvent: Boolean,
        @b_2("is_notify_edge_pd") val isNotifyEdgePd: Boolean,
        @b_2("disconnect_duration") val disconnectDuration: Int,
    )
}
