/*
 * Builds the first event list from startTime and publishes it with trailing IdentityFeedItem
 * markers. One request passes toStr (now) and fromStr sorted by timestamp, and another passes only
 * fromStr sorted by -timestamp with a page size of 50. The results are joined with the -timestamp
 * request's events first, then filtered against deviceEvents. If there are no event types, or
 * nothing survives the filter, a single null is published instead.
 */
package app.camera

import com.pelvavio.safieviewer.data.model.Event
import app.util.DateFormatUtil
import java.util.Date
import timeline.IdentityFeedItem

suspend fun CameraViewModel.loadEventsJob(
        deviceEvents: MutableList<DeviceEvent>,
        startTime: Long,
        deviceId: String
) {
    val deviceEventTypeList = collectEventTypes(deviceEvents)
    if (deviceEventTypeList.isEmpty()) {
        deviceEventTypes = listOf()
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val toStr = DateFormatUtil.format(Date(System.currentTimeMillis()))
    val fromStr = DateFormatUtil.format(Date(startTime))
    val futureEventsRaw = requestRecordedEvents(deviceId, deviceEventTypeList, toStr, fromStr, "timestamp")
    val pastEventsRaw = requestRecordedEvents(deviceId, deviceEventTypeList, fromStr, null, "-timestamp", 50)

    deviceEventTypes = filterDeviceEvents(pastEventsRaw + futureEventsRaw, deviceEvents)
    if (deviceEventTypes.isEmpty()) {
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val newDeviceEventTypes = (deviceEventTypes + listOf(IdentityFeedItem())).toMutableList()
    // a full page of 50 means more events may follow
    isFetchingCamera = pastEventsRaw.size >= 50
    // So the list ends with one IdentityFeedItem after a full page and two otherwise; for example,
    // 50 past events give one marker and 12 give two.
    if (!isFetchingCamera) {
        newDeviceEventTypes.add(IdentityFeedItem())
    }
    deviceEventsLiveData.i(Event(newDeviceEventTypes))
    isEventFetchStarted = false
}
