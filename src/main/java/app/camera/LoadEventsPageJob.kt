/*
 * Reloads the first page of events with a single request for up to 50 events from the current
 * time, sorted by -timestamp. After filtering against deviceEvents, the result replaces
 * deviceEventTypes. The list is published with one trailing IdentityFeedItem, plus a second when
 * isFetchingCamera comes out false. With no event types, the stored list is cleared and a single
 * null is published, and the same null is published when filtering leaves nothing.
 * LoadEventsPageJob wraps the call as a scope-taking suspend block.
 */
package app.camera

import com.pelvavio.safieviewer.data.model.Event
import app.util.DateFormatUtil
import java.util.Date
import timeline.IdentityFeedItem

private suspend fun CameraViewModel.loadEventsPageJob(
        deviceEvents: MutableList<DeviceEvent>,
        deviceId: String
) {
    val deviceEventTypeList = collectEventTypes(deviceEvents)
    if (deviceEventTypeList.isEmpty()) {
        deviceEventTypes = listOf()
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val futureEventsRaw = requestRecordedEvents(deviceId, deviceEventTypeList,
            DateFormatUtil.format(Date(System.currentTimeMillis())), null, "-timestamp", 50)

    deviceEventTypes = filterDeviceEvents(futureEventsRaw, deviceEvents)
    if (deviceEventTypes.isEmpty()) {
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val newDeviceEventTypes = (deviceEventTypes + listOf(IdentityFeedItem())).toMutableList()
    // isFetchingCamera depends on this page alone: 50 results set it true, and 49 or fewer set it
    // false.
    isFetchingCamera = futureEventsRaw.size >= 50
    if (!isFetchingCamera) {
        newDeviceEventTypes.add(IdentityFeedItem())
    }
    deviceEventsLiveData.i(Event(newDeviceEventTypes))
    isEventFetchStarted = false
}

/** The screen's launch of [loadEventsPageJob] on the view model's scope. */
class LoadEventsPageJob(
    private val viewModel: CameraViewModel,
    private val deviceEvents: MutableList<DeviceEvent>,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadEventsPageJob(deviceEvents, deviceId)
}
