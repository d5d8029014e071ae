/*
 * Fetches events from a reference time and puts them ahead of the events already held. The
 * reference is the epoch of the last item in deviceEventTypes, or the current time if the list is
 * empty. Up to 50 events are requested from it, sorted by -timestamp, and prepended to the stored
 * list. The combined list is filtered against deviceEvents and published again with trailing
 * IdentityFeedItem markers. LoadNewerEventsJob wraps the call as a scope-taking suspend block.
 */
package app.camera

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.VideoEvent
import app.util.DateFormatUtil
import java.util.Date
import timeline.IdentityFeedItem

private suspend fun CameraViewModel.loadNewerEventsJob(
        deviceEvents: MutableList<DeviceEvent>,
        deviceId: String
) {
    val deviceEventTypeList = collectEventTypes(deviceEvents)
    // Unlike the first-page and page loads, having no event types here leaves deviceEventTypes and
    // the published list unchanged.
    if (deviceEventTypeList.isEmpty()) {
        isEventFetchStarted = false
        return
    }

    // The cast requires the last stored item to be a VideoEvent or the list to be empty; any other
    // item type throws ClassCastException.
    val lastEvent = deviceEventTypes.lastOrNull() as VideoEvent?
    val refTime = if (lastEvent != null) lastEvent.epoch else System.currentTimeMillis()
    val futureEventsRaw = requestRecordedEvents(deviceId, deviceEventTypeList,
            DateFormatUtil.format(Date(refTime)), null, "-timestamp", 50)

    deviceEventTypes = filterDeviceEvents(futureEventsRaw + deviceEventTypes, deviceEvents)
    if (deviceEventTypes.isEmpty()) {
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val newDeviceEventTypes = (deviceEventTypes + listOf(IdentityFeedItem())).toMutableList()
    isFetchingCamera = futureEventsRaw.size >= 50
    if (!isFetchingCamera) {
        newDeviceEventTypes.add(IdentityFeedItem())
    }
    deviceEventsLiveData.i(Event(newDeviceEventTypes))
    isEventFetchStarted = false
}

/** The screen's launch of [loadNewerEventsJob] on the view model's scope. */
class LoadNewerEventsJob(
    private val viewModel: CameraViewModel,
    private val deviceEvents: MutableList<DeviceEvent>,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadNewerEventsJob(deviceEvents, deviceId)
}
