/*
 * Maps device IDs to event lists and looks up one device's list.
 */
package com.pelvavio.safieviewer.data.model

data class EventFilter (
    val eventsEachDevice: Map<String, List<DeviceEventProperties.Event>> = mapOf()
) {
    /**
     * Gives the list stored under deviceId, or an empty list for an unknown ID, as on the default
     * empty map.
     */
    fun getDeviceFilter(deviceId: String): List<DeviceEventProperties.Event>{
        return eventsEachDevice.filter {
            it.key == deviceId
        }.map {
            it.value
        }.firstOrNull() ?: emptyList()
    }
}
