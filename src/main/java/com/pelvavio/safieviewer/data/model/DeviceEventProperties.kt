/*
 * Holds device events grouped by service and flattens them two ways. The events property gives
 * unique named events other than connection changes. getTimelineEvents gives every event not found
 * in a given filter.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class DeviceEventProperties(
    val contents: List<Contents>
) {
    /**
     * The list is rebuilt on each read, in order of first appearance across all contents.
     */
    val events: List<Event>
        get() {
            val eventList = mutableListOf<Event>()
            contents.forEach { contents ->
                contents.events.forEach { event ->
                    val type = event.type
                    val name = event.name
                    if (type !="connected" && type !="disconnected" && name != null) {
                        // Equality is data class equality on property, type and name, so the same
                        // event listed under two services appears once.
                        if (!eventList.contains(event)) {
                            eventList.add(event)
                        }
                    }
                }
            }
            return eventList.toList()
        }

    /**
     * Unlike events, this keeps duplicates, connection events and unnamed events. An event equal
     * to any entry in eventFilter is dropped, and an empty filter returns every event.
     */
    fun getTimelineEvents(eventFilter: List<Event>): List<Event> {
        val eventList = mutableListOf<Event>()
        contents.forEach { contents ->
            contents.events.forEach { event ->
                if (!eventFilter.contains(event)) {
                    eventList.add(event)
                }
            }
        }
        return eventList.toList()
    }


    data class Contents(
        val service: String,
        val events: List<Event>
    ) : Serializable

    data class Event(
        val property: Property,
        val type: String,
        val name: String?
    ) : Serializable

    data class Property(
        val color: String
    ) : Serializable
}
