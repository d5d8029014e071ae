/*
 * Backs a camera viewing screen. It launches fetches of the device with its camera and resource,
 * of event lists and of the streaming mode on its own coroutine scope, and hands the results to
 * the d0_2 fields the screen watches. Event queries use a time window centred on a reference time,
 * and timeRange sets how wide it is. Flags such as fetchJob and isEventFetchStarted stop some
 * loads from launching again while they are set. Starting and stopping streaming is passed to
 * streamingController, which runs it on its own scope, and clearing the model cancels scope.
 */
package app.camera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import app.api.DataService
import app.api.DeviceService
import app.api.InstallationService
import app.api.WebRtcApi
import app.di3.AppSettingsRepository
import app.di3.DataRepository
import app.di3.PtzRepository
import app.remote.DataRepositoryImpl
import app.remote.SessionManager
import app.support.PlaySpeed
import app.util.DateFormatUtil
import com.pelvavio.safieviewer.data.model.CommonPreference
import com.pelvavio.safieviewer.data.model.DeviceConfiguration
import com.pelvavio.safieviewer.data.model.DeviceEventProperties
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DeviceCamera
import com.pelvavio.safieviewer.data.model.DeviceResource
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.ViewHolderFeed
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.FetchCameraState
import com.pelvavio.safieviewer.domain.model.InstallationState
import com.pelvavio.safieviewer.domain.model.PTZAvailableState
import com.pelvavio.safieviewer.domain.model.PelvavioCamera
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.model.VideoEvent
import com.pelvavio.safieviewer.domain.model.VideoEventKt
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceCameraUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceResourceUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceThumbnailUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchDeviceUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchImagePresetUseCase
import com.pelvavio.safieviewer.domain.usecase.FetchRealtimeThumbnailUseCase
import android.util.Log
import player.BluetoothScoController
import player.StartScoCoroutine
import player.StopScoCoroutine
import sorting.EventComparator
import timeline.ChartBarType
import v1.BTHeadsetCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Several dependencies are cast to concrete types where they are used: tokenProvider to
 * SessionManager and apiService to DataRepositoryImpl. Any other implementation makes those calls
 * throw ClassCastException.
 */
class CameraViewModel(
    val preferences: CommonPreference,
    @JvmField val tokenProvider: AppSettingsRepository,
    val deviceRepository: WebRtcApi,
    val configRepository: DeviceService,
    val eventRepository: DataService,
    val thumbnailUseCase: FetchDeviceThumbnailUseCase,
    private val realtimeThumbnailUseCase: FetchRealtimeThumbnailUseCase,
    val resourceRepository: InstallationService,
    val deviceUseCase: FetchDeviceUseCase,
    val settingsRepository: PtzRepository,
    private val deviceResourceUseCase: FetchDeviceResourceUseCase,
    private val deviceCameraUseCase: FetchDeviceCameraUseCase,
    @JvmField val streamingController: BluetoothScoController,
    val imagePresetUseCase: FetchImagePresetUseCase,
    private val apiService: DataRepository,
) : ViewModel(), CameraEventListener {

    /**
     * Assigned only in startFetchJob and checked there, so later calls return without launching
     * while it is non-null.
     */
    @JvmField var fetchJob: Job? = null

    @JvmField val deviceLiveData = d0_2<android.graphics.Bitmap?>()

    @JvmField val streamingUrlLiveData = d0_2<Event<StreamingURL?>>()
    @JvmField val indexLiveData = d0_2<Event<Int>>()
    val cameraLiveData = d0_2<List<ViewHolderFeed>>()
    val networkStateLiveData = d0_2<List<ViewHolderFeed>>()
    @JvmField val errorLiveData = d0_2<Any?>()
    @JvmField val liveModeLiveData = d0_2<Boolean>()
    val timeLiveData = d0_2<Event<Any>>()

    /**
     * Epoch milliseconds taken when the model is constructed.
     */
    @JvmField var createdAt: Long = System.currentTimeMillis()
    @JvmField val thumbnailLiveData = d0_2<InstallationState>()
    @JvmField val eventListLiveData = d0_2<Event<PTZAvailableState>>()
    var deviceEventTypes: List<ViewHolderFeed> = emptyList()
    val deviceEventsLiveData = d0_2<Event<List<ViewHolderFeed?>>>().apply { i(Event(emptyList())) }

    @JvmField val fetchStatusLiveData = d0_2<Event<Any>>()
    val durationLiveData = d0_2<Event<Pair<Long, Long>>>()

    val playbackStateLiveData = d0_2<Any>()
    /**
     * Its span sets the width of the query window in formatStartTime and formatEndTime, half
     * before the reference time and half after it.
     */
    @JvmField var timeRange = ChartBarType.HOUR01

    @JvmField val presetLiveData = d0_2<Any>()
    @JvmField val snapshotLiveData = d0_2<Any>()
    @JvmField val recordedLiveData = d0_2<Any>()
    @JvmField val seekLiveData = d0_2<Any?>()
    @JvmField val actionLiveData = d0_2<Any>()
    @JvmField val webRtcLiveData = d0_2<Any>()
    @JvmField val thumbnailStateLiveData = d0_2<Any>()
    @JvmField val volumeLiveData = d0_2<com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent>()
    @JvmField val voiceCallInactiveEvent = d0_2<Event<Boolean>>()
    @JvmField val micLiveData = d0_2<Event<Boolean>>()

    val startScoLiveData = d0_2<Event<Boolean>>()
    val stopScoLiveData = d0_2<Event<Boolean>>()

    @JvmField var pelvavioCamera: PelvavioCamera? = null

    /**
     * The fetch methods of this class launch their coroutines here, and the streaming methods do
     * not. onCleared cancels it, which stops any that are still running.
     */
    @JvmField val scope: al.d_2 = al.d_2(fi.k_2.a() + vk.e0_2.b)

    companion object {
        // Prefix for log tags, as in fetchCamera's "CameraViewModel#fetchCamera".
        @JvmField val TAG: String = CameraViewModel::class.java.simpleName
    }

    /**
     * Keep the events that have a matching device event.
     * @param events video events
     * @param deviceEvents device events to match against
     */
    fun filterDeviceEvents(
        events: List<ViewHolderFeed>,
        deviceEvents: List<DeviceEventProperties.Event>,
    ): List<VideoEvent> {

        // Items that are not VideoEvent are dropped before matching, so only video events can
        // reach the result.
        val dateList = events.filterIsInstance<VideoEvent>().filter {
            VideoEventKt.getDeviceEventOrNull(it, deviceEvents) != null
        }

        return zj.o_2.z1(zj.o_2.C1(zj.o_2.u1(zj.o_2.v1(dateList, EventComparator(9)))))
    }

    /**
     * Fetch the streaming mode of the device, "hls" when it is not known.
     * @param deviceId device identifier
     */
    suspend fun getSTModeJob(deviceId: String): String {
        // The bearer token comes from tokenProvider, so it must be a SessionManager.
        val session = tokenProvider as SessionManager
        val result = configRepository.getDeviceConfiguration(session.getBearerToken(), deviceId)
        val streamingMode = if (result.isSuccessful) {
            val deviceConfig: DeviceConfiguration? = result.body()
            deviceConfig?.configuration?.streamingMode
        } else {
            null
        }
        // An unsuccessful response, a null body, a null configuration and a missing mode all fall
        // back to "hls".
        return streamingMode ?: "hls"
    }

    /**
     * Fetch the events in the time range around the reference time.
     * @param reference reference timestamp
     * @param name passed to the request
     */
    suspend fun buildCameraEventsJob(reference: Long, name: String): List<ViewHolderFeed> {
        // The window comes from formatStartTime and formatEndTime, so it follows the current
        // timeRange.
        val start = formatStartTime(reference)
        val end = formatEndTime(reference)
        val response = (apiService as DataRepositoryImpl).loadDetail(name, start, end)
        // On any error it returns an empty ArrayList instead of throwing. Otherwise success is
        // cast to List<ViewHolderFeed>.
        return if (response.error != null) ArrayList<ViewHolderFeed>() else response.success as List<ViewHolderFeed>
    }

    suspend fun requestRecordedEvents(
        deviceId: String,
        cameraId: List<String> = emptyList(),
        start: String? = null,
        end: String? = null,
        sortType: String? = null,
        page: Int? = null,
    ): List<ViewHolderFeed> {
        val repository = apiService as DataRepositoryImpl
        // Copies the camera ids unchanged into an ArrayList, which becomes the array passed to
        // searchItems. An empty list gives an empty array.
        val cameraIds = cameraId.mapTo(ArrayList<String>()) { deviceId -> deviceId }
        val result = repository.searchItems(deviceId, end, start, null, page, true, sortType, null, cameraIds.toTypedArray())
        // An error gives an empty list rather than an exception.
        return if (result.error != null) {
            emptyList()
        } else {
            result.success as List<ViewHolderFeed>
        }
    }

    override fun onCleared() {
        // Cancelling scope stops the coroutines launched on it, but not those that startStreaming
        // or refreshStreamingUrl start on streamingController's scope.
        scope.cancel()
    }

    fun collectEventTypes(events: List<DeviceEventProperties.Event>): MutableList<String> {
        val eventList = ArrayList<DeviceEventProperties.Event>()
        events.forEach {
            // Connection events are left out of the type list.
            if (it.type != "connected" && it.type != "disconnected") {
                eventList.add(it)
            }
        }

        val collectionEventType = eventList.mapTo(ArrayList<String>()) {
            it.type
        }

        // Duplicates are kept. Example: types motion, connected, pos give motion, pos, kaikei,
        // transaction; kaikei and transaction are added only when pos is present.
        return collectionEventType.toMutableList().also {
            if (it.contains("pos")) {
                it.add("kaikei")
                it.add("transaction")
            }
        }
    }

    // Half the chart range before the reference time, with one minute of margin
    fun formatStartTime(date: Long): String {
        // A date of zero or less means the current time.
        val ts = if (date > 0) date else System.currentTimeMillis()
        // Example: a reference of 1,000,000 and a span of 600,000 ms give 1,000,000 − 300,000 −
        // 60,000 = 640,000.
        val startTs = ts - timeRange.span / 2 - 1 * 60 * 1000

        return DateFormatUtil.format(Date(startTs))
    }

    // Half the chart range after the reference time, with one minute of margin
    fun formatEndTime(date: Long): String {
        val ts = if (date > 0) date else System.currentTimeMillis()
        // With the same numbers the end is 1,360,000, so the window covers the full span plus two
        // minutes.
        val endTs = ts + timeRange.span / 2 + 1 * 60 * 1000

        return DateFormatUtil.format(Date(endTs))
    }

    /**
     * Fetch the device with its camera and resource and publish the camera state.
     * @param deviceId device identifier
     */
    fun fetchCamera(deviceId: String) {
        val tag = TAG + "#fetchCamera"

        // Runs on scope with CameraFetchErrorHandler(tag, 0) in its context, so the method returns
        // before any fetch finishes.
        scope.launch(CameraFetchErrorHandler(tag, 0)) {
            Log.d(tag, "start fetch camera")
            // The same result variable is reused for the device, camera and resource calls, so
            // each check reads the most recent call.
            var result: DataAccessResult<*> = deviceUseCase.execute(deviceId)

            if (result.isSuccess) {
                // Only the first element is used. The data must be a non-empty list whose first
                // item is a Device, or the index or the cast throws.
                val device = (result.data as List<*>)[0] as Device
                // Camera and resource failures are only logged and become null, and the
                // PelvavioCamera is still built and published. Only a failed device fetch publishes
                // an error state.
                result = deviceCameraUseCase.execute(device)
                val deviceCamera: DeviceCamera? = if (result.isSuccess) {
                    result.data as DeviceCamera
                } else {
                    Log.w(tag, "failed to DeviceCamera ${result.message}")
                    null
                }

                result = deviceResourceUseCase.execute(device.deviceId)
                val deviceResource = if (result.isSuccess) {
                    result.data as DeviceResource
                } else {
                    Log.w(tag, "failed to DeviceResource ${result.message}")
                    null
                }

                PelvavioCamera(device, deviceResource, deviceCamera).also {
                    // pelvavioCamera is assigned before the state is posted, so observers reacting to
                    // Success can read it.
                    pelvavioCamera = it
                    cameraStateLiveData.i(FetchCameraState.Success(it))
                }
            } else {
                // The message comes from the failed device fetch, and pelvavioCamera is left
                // unchanged.
                cameraStateLiveData.i(FetchCameraState.errorState(result.message))
            }
        }
    }

    /**
     * Receives FetchCameraState from fetchCamera: Success carrying the camera, or the error state.
     */
    val cameraStateLiveData = d0_2<FetchCameraState>()

    private var preSetupJob: vk.k1_2? = null

    /** The screen's event polling loop while it runs. */
    var pendingJob: Job? = null

    val resourceLiveData = d0_2<Any>()
    val presetStateLiveData = d0_2<Any>()

    /** A tap on the player while PTZ is open: where to centre the camera (PtzCenteringTouchListener). */
    val ptzCenteringEvent = d0_2<Event<com.pelvavio.safieviewer.domain.model.PTZCenteringParameter>>()

    val errorStateLiveData = d0_2<Event<Any>>()

    var currentDeviceId: String = ""

    val playingLiveData = d0_2<Any>()

    val reconnectLiveData = d0_2<Boolean>()

    @JvmField val alertLiveData = d0_2<Event<android.content.Intent>>()

    val statusLiveData = d0_2<Any>()

    @JvmField var isFirstLoad = true

    /** Set once the screen has started the voice call its "voicecall" start asked for. */
    @JvmField var realtime = false

    /**
     * Each launch below carries a BTHeadsetCallback with its own number (1, then 3 to 7) in its
     * context.
     */
    fun fetchDeviceStatus(deviceId: String) {
        scope.launch(BTHeadsetCallback(1)) { fetchDeviceEventsJob(deviceId) }
    }

    fun setPlaySpeed(deviceId: String, epoch: Long, speed: PlaySpeed) {
        scope.launch(BTHeadsetCallback(3)) { setPlaySpeedJob(epoch, deviceId, speed) }
    }

    fun findEventIndex(timestamp: Long): Int? {
        // Returns null when the ?. chain yields no list or when the list holds no VideoEvent.
        return deviceEventsLiveData.d()?.peekContent()?.let { events ->
            var minIndex: Int? = null

            // Entries that are not video are skipped but keep their positions, so the index points
            // into the full list.
            events.forEachIndexed { index, event ->
                if (event is VideoEvent) {
                    if (minIndex == null) {
                        minIndex = index
                    }

                    // Later matches overwrite earlier ones, so the result is the last VideoEvent
                    // at or after timestamp, or the first VideoEvent if none reaches it. Example:
                    // epochs 100, 200, 300 with timestamp 150 give index 2, and timestamp 400
                    // gives 0.
                    if (event.epoch >= timestamp) {
                        minIndex = index
                    }
                }
            }

            minIndex
        }
    }

    fun postIndex(x: Int) {
        indexLiveData.i(Event(x))
    }

    fun refreshStreamingUrl() {
        val coroutine = streamingController
        // StartScoCoroutine is run through invokeSuspend on streamingController's scope, not on
        // this model's scope.
        coroutine.scope.launch { StartScoCoroutine(coroutine, null).invokeSuspend(Unit) }
    }

    private var isRealtime = false

    /** Live (true) or recorded (false) playback, as the screen's stream mode says. */
    fun setLiveMode(isLive: Boolean) {
        updateLiveMode(isLive)
    }
    @JvmField var playbackPosition = 0L

    fun startFetchJob(deviceId: String) {
        // Later calls return while fetchJob is non-null, and this class assigns it only here.
        if (fetchJob != null) return

        fetchJob = scope.launch { resetPlaybackSpeedJob(deviceId) }
    }

    /**
     * No update is issued when the value is already isLive.
     */
    fun updateLiveMode(isLive: Boolean) {
        val item = liveModeLiveData
        if (item.d() != isLive) item.k(isLive)
    }

    fun startStreaming() {
        // A WebRtc URL in the current event leads to StopScoCoroutine. Any other value, including
        // none, goes to refreshStreamingUrl.
        if (streamingUrlLiveData.d()?.peekContent() is StreamingURL.WebRtc) {
            val coroutine = streamingController
            coroutine.scope.launch { StopScoCoroutine(coroutine, null).invokeSuspend(Unit) }
        } else {
            refreshStreamingUrl()
        }
    }

    fun seekToTime(epochTime: Long, deviceId: String) {
        // seekToTime and fetchNextEvents run the same loadRecordingsCoroutine and differ only in
        // the callback number.
        scope.launch(BTHeadsetCallback(4)) { loadRecordingsCoroutine(this@CameraViewModel, epochTime, deviceId) }
    }

    fun fetchNextEvents(epochTime: Long, deviceId: String) {
        scope.launch(BTHeadsetCallback(5)) { loadRecordingsCoroutine(this@CameraViewModel, epochTime, deviceId) }
    }

    fun fetchPlaybackUrl(epochTime: Long, deviceId: String) {
        // fetchPlaybackUrl and fetchSnapshot likewise share fetchPeriodsCoroutine.
        scope.launch(BTHeadsetCallback(6)) { fetchPeriodsCoroutine(epochTime, deviceId) }
    }

    fun fetchSnapshot(epochTime: Long, deviceId: String) {
        scope.launch(BTHeadsetCallback(7)) { fetchPeriodsCoroutine(epochTime, deviceId) }
    }

    /**
     * Load the events of the given types once.
     * @param reference base event timestamp
     * @param deviceId target device identifier
     * @param eventTypes valid types for event list
     */
    fun fetchEventsByType(reference: Long, deviceId: String, eventTypes: List<DeviceEvent>) {
        // The flag is set before launching, so any second call returns at once, even while the
        // first is still loading. This class never clears it.
        if (isEventFetchStarted) return

        isEventFetchStarted = true

        // A copy of eventTypes is passed, so later changes to the caller's list do not reach the
        // loader.
        scope.launch(FetchErrorHandler(this, 0)) { loadEventsJob(eventTypes.toMutableList(), reference, deviceId) }
    }

    @JvmField var isEventFetchStarted: Boolean = false

    @JvmField var isStreamStarted: Boolean = false

    @JvmField var isFetchingCamera: Boolean = false
}
