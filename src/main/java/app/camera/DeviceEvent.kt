package app.camera

import com.pelvavio.safieviewer.data.model.DeviceEventProperties

/** The event types a device reports for its timeline, as the event-loading jobs name them. */
typealias DeviceEvent = DeviceEventProperties.Event
