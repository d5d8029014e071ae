/*
 * Extends the held list using the first stored event as the bound. Up to 50 events are requested
 * without a sort argument, prepended to deviceEventTypes, filtered against deviceEvents and
 * published again. Unlike the other loaders, it appends exactly one IdentityFeedItem and leaves
 * isFetchingCamera unchanged. LoadOlderEventsJob wraps the call as a scope-taking suspend block.
 */
package app.camera

import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.domain.model.VideoEvent
import app.util.DateFormatUtil
import java.util.Date
import timeline.IdentityFeedItem

private suspend fun CameraViewModel.loadOlderEventsJob(
        deviceEvents: MutableList<DeviceEvent>,
        deviceId: String
) {
    val deviceEventTypeList = collectEventTypes(deviceEvents)
    if (deviceEventTypeList.isEmpty()) {
        isEventFetchStarted = false
        return
    }

    val firstEvent = deviceEventTypes.firstOrNull() as VideoEvent?
    val to = if (firstEvent != null) DateFormatUtil.format(Date(firstEvent.epoch + 1000)) else null
    val from = if (to == null) DateFormatUtil.format(Date(System.currentTimeMillis())) else null
    val pastEventsRaw = requestRecordedEvents(deviceId, deviceEventTypeList, from, to, null, 50)
    deviceEventTypes = filterDeviceEvents(pastEventsRaw + deviceEventTypes, deviceEvents)
    if (deviceEventTypes.isEmpty()) {
        deviceEventsLiveData.i(Event(listOf(null)))
        isEventFetchStarted = false
        return
    }

    val newDeviceEventTypes = deviceEventTypes + listOf(IdentityFeedItem())
    deviceEventsLiveData.i(Event(newDeviceEventTypes))
    isEventFetchStarted = false
}

/** The screen's launch of [loadOlderEventsJob] on the view model's scope. */
class LoadOlderEventsJob(
    private val viewModel: CameraViewModel,
    private val deviceEvents: MutableList<DeviceEvent>,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadOlderEventsJob(deviceEvents, deviceId)
}
