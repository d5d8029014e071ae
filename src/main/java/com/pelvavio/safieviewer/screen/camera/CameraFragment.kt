/*
 * Shows one camera's live or recorded video and builds its tool panels from the device's
 * permission and capability strings. Lifecycle callbacks split the work: onCreate reads the device
 * argument and picks live start, a seek into the past or a status query; onCreateView inflates the
 * layout, sets visibility and listeners; onViewCreated attaches view-model observers; onStart
 * begins reading player state flags from eventChannel; onStop cancels jobs. State shared across
 * these steps includes guardOn, lastEventType and playerController, while zoom, time and stream
 * values live in the view model so they outlast the view. onDestroyView saves the zoom and swaps
 * several LiveData holders for fresh ones before the next view attaches observers.
 */
package com.pelvavio.safieviewer.screen.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.viewer.main.data.account.AccountSession
import app.viewer.main.databinding.FragmentCameraBinding
import app.viewer.main.screen.camera.CameraViewModel
import app.viewer.main.screen.camera.DateSelectObserver
import app.viewer.main.screen.camera.DeviceProStreamJob
import app.viewer.main.screen.camera.DeviceSettingsObserver
import app.viewer.main.screen.camera.EventListObserver
import app.viewer.main.screen.camera.LiveStatusObserver
import app.viewer.main.screen.camera.LoadTimelineJob
import app.viewer.main.screen.camera.LoadingStateObserver
import app.viewer.main.screen.camera.MuteObserver
import app.viewer.main.screen.camera.PinchZoomListener
import app.viewer.main.screen.camera.PlaybackStatusObserver
import app.viewer.main.screen.camera.PlayerErrorObserver
import app.viewer.main.screen.camera.SelectedTimeObserver
import app.viewer.main.screen.camera.ShowTimelineJob
import app.viewer.main.screen.camera.StreamingObserver
import app.viewer.main.screen.camera.StreamingUrlObserver
import app.viewer.main.screen.camera.ThumbnailLoadJob
import app.viewer.main.screen.camera.TimeScaleObserver
import app.viewer.main.screen.camera.TimelineEventObserver
import app.viewer.main.screen.camera.ViewStateObserver
import app.viewer.main.screen.camera.player.PlayerController
import app.viewer.main.screen.camera.timeline.TimeScale
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceViewStatus
import com.pelvavio.safieviewer.data.model.viewStatus
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.model.VideoEvent
import com.pelvavio.safieviewer.screen.camera.device_settings.DeviceSettingsFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraCalendarFragment
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraControllerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraFragment : Fragment() {

    /**
     * Resolved through Koin and kept across view recreation, so it holds playback time, the live
     * flag, zoom parameters and the stream value between onDestroyView and the next onCreateView.
     */
    val viewModel: CameraViewModel by viewModel()

    /**
     * Read lazily from the arguments; onViewCreated compares it with "voicecall" to decide whether
     * to press the voice call button automatically.
     */
    val type: String? by lazy {
        arguments?.getString("type")
    }

    /**
     * Its current mail address is compared with the device owner's to decide whether the
     * under-construction screen or the installation controller is shown.
     */
    val accountSession: AccountSession by inject()
    /**
     * Set in onCreate from the "device" argument; many later steps use device!!, so they depend on
     * the fragment having been created with that argument.
     */
    var device: Device? = null
    /**
     * -1 means no calendar position; the value is saved in onSaveInstanceState and passed to the
     * portrait controller on restore.
     */
    var calendarIndex: Int = -1

    lateinit var binding: FragmentCameraBinding
    /**
     * Placeholder handed to every thumbnail load started by the timeline's thumbnail request
     * listener.
     */
    lateinit var loadingDrawable: Drawable
    /**
     * Nullable player handle: it gets the root view in onCreateView and loses it in onDestroyView,
     * and it is released and set to null in onDestroy and when a paused-and-ready flag set
     * arrives.
     */
    var playerController: PlayerController? = null
    /**
     * Cleared the first time the player reports ready, after the device thumbnail has been hidden.
     */
    var refreshThumbnail: Boolean = true
    /**
     * Previous flag value from eventChannel; comparing against it makes the ready and paused
     * reactions run only on the change from unset to set, not on every repeat.
     */
    var lastEventType: Int = 0

    /**
     * True only after the texture view reports a positive size, and reset to false at each
     * onCreateView.
     */
    var surfaceReady: Boolean = false
    /**
     * Whether the portrait controller panel is open; restored from instance state and defaulting
     * to true on a first creation.
     */
    var showsPortraitController: Boolean = false
    var isMuted: Boolean = false
    /**
     * Assigned when controls are shown so the next toggle or onStop can cancel it.
     */
    var hideJob: Job? = null
    /**
     * Collector of eventChannel; cancelled and replaced in each onStart and cancelled in onStop,
     * so only one collector runs at a time.
     */
    var startJob: Job? = null
    /**
     * retryLiveStream launches it only while it is null, so repeated error flags do not stack
     * retries; onStop cancels it.
     */
    var retryJob: Job? = null

    /**
     * Two listeners share one onToggle action: this one drives the WebRTC texture view and
     * hlsPinchZoomListener drives the player view's surface, and both receive the same restored
     * matrix.
     */
    lateinit var webRtcPinchZoomListener: PinchZoomListener
    lateinit var hlsPinchZoomListener: PinchZoomListener
    /**
     * The guard starts off and is switched on with view permission. While on, it blocks the device
     * settings item until playback settles.
     */
    var guardOn: Boolean = false

    // Analytics related
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sends analytics events for menu, settings and timeline scale selections through
     * firebaseAnalytics.
     */
    val analyticsManager = AnalyticsManager()

    /**
     * Main-dispatcher scope for the fragment's own jobs, so their work may touch views; the
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Player state flags delivered to the fragment
    val eventChannel = BroadcastChannel<Int>(16)

    companion object {
        val TAG: String = CameraFragment::class.java.simpleName
        // Spinner positions index into this list, so the spinner entries must appear in the same
        // order; indexOf yields -1 when the view model's scale is null or absent.
        val timeScales = listOf(
            TimeScale.TEN_MINUTES,
            TimeScale.ONE_HOUR,
            TimeScale.SIX_HOURS,
            TimeScale.ONE_DAY,
            TimeScale.THREE_DAYS
        )

        // The when has no else branch and is used as a value, so it must cover every TimeScale
        // case; adding a scale means adding its analytics value here.
        fun AnalyticsManager.sendTimelineScaleEvent(timeScale: TimeScale, firebaseAnalytics: FirebaseAnalytics) {
            val event = AnalyticsManager.Event.PlayerTimelineScale.getString()
            val value = when (timeScale) {
                TimeScale.TEN_MINUTES -> AnalyticsManager.PlayerTimelineScaleValue.Timeline10m
                TimeScale.ONE_HOUR -> AnalyticsManager.PlayerTimelineScaleValue.Timeline1h
                TimeScale.SIX_HOURS -> AnalyticsManager.PlayerTimelineScaleValue.Timeline6h
                TimeScale.ONE_DAY -> AnalyticsManager.PlayerTimelineScaleValue.Timeline24h
                TimeScale.THREE_DAYS -> AnalyticsManager.PlayerTimelineScaleValue.Timeline72h
            }
            sendEventWithParam(event, value.getString(), firebaseAnalytics)
        }
    }

    /**
     * Stores the player time in the view model, and when eventFetchTime (on the elapsedRealtime
     * clock) has passed, refetches events around that time for the current scale's duration,
     * falling back to 3,600,000 ms when no scale is set.
     */
    val timeChangeHandler: (Long) -> Unit = { time: Long ->
        viewModel.currentTime.value = time
        val epoch = SystemClock.elapsedRealtime()
        if (viewModel.eventFetchTime < epoch) {
            Log.d(CameraViewModel.TAG, "cyclic event fetch time: ${viewModel.eventFetchTime} $epoch")
            viewModel.fetchEvents(time, viewModel.timeScale.value?.duration ?: 3_600_000L)
        }
    }

    /**
     * Bit 0 of a player flag value; for example 17 (16 + 1) and 3 (2 + 1) both test as ready, 16
     * does not.
     */
    private fun isReady(state: Int): Boolean = (state and 1) != 0

    /**
     * Bit 1 of a player flag value; for example 19 (16 + 2 + 1) tests both paused and ready.
     */
    private fun isPaused(state: Int): Boolean = (state and 2) != 0

    /**
     * Called on flag value 3; it clears the guard and assigns retryJob, so later calls do nothing
     * while that job reference is non-null.
     */
    private fun retryLiveStream() {
        Log.d(TAG, "retryLiveStream liveStreamRetryJob: $retryJob")
        if (null == retryJob) {
            Log.d(TAG, "Guard OFF until LIVE retry time")
            guardOn = false
            retryJob = scope.launch {
            }
        }
    }

    /**
     * Rebuilds a listener's 3x3 affine matrix from the view model's scale and its zoomX and zoomY
     * fractions, undoing what onDestroyView stored; translation is padding × (scale − 1) ×
     * fraction, e.g. scale 2, padding 100 px and zoomX −0.5 give an x translation of −50.
     */
    private fun restoreZoomParams(listener: PinchZoomListener) {
        val width = listener.paddingLeftPx()
        val height = listener.paddingTopPx()
        val matrix = Matrix()
        val scale = viewModel.zoomScale
        val values = when {
            // At scale 1 or below there is nothing to pan, so the translation entries stay 0 and
            // only the scale is kept.
            scale <= 1.0 -> floatArrayOf(scale, 0.0f, 0.0f, 0.0f, scale, 0.0f, 0.0f, 0.0f, 1.0f)
            else -> floatArrayOf(
                scale, 0.0f, width * (scale - 1) * viewModel.zoomX,
                0.0f, scale, (scale - 1) * height * viewModel.zoomY,
                0.0f, 0.0f, 1.0f)
        }
        // setValues reads the nine floats row by row, so the translations sit in positions 2 and
        // 5.
        matrix.setValues(values)
        Log.d(CameraViewModel.TAG, "restoreZoomParams($width, $height)")
        Log.d(CameraViewModel.TAG, "restoreZoomParams ${viewModel.zoomScale}, ${viewModel.zoomX}, ${viewModel.zoomY} -> $matrix")
        listener.setMatrix(matrix)
    }

    /**
     * Formats the epoch millis as month/day and 24-hour time for the time label; used while
     * scrubbing and after a seek.
     */
    private fun showTimestamp(time: Long) {
        binding.timeText = DateFormat.format("MM/dd HH:mm:ss", time)
    }

    /**
     * Runs before any view exists and decides how playback starts, using only the arguments and
     * whether state is being restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        arguments?.let { bundle ->
            device = bundle.getSerializable("device") as Device
            // The cast to a non-null Device throws when the "device" entry is missing, so the
            // fragment requires it whenever arguments are set.
            viewModel.deviceId = device!!.deviceId
            Log.d(TAG, "onCreate($savedInstanceState) onTime: ${viewModel.currentTime.value}, device: $device")
            // A null savedInstanceState means a first creation; otherwise the view model already
            // holds the previous playback state.
            when (null == savedInstanceState) {
                true -> {
                    // getLong yields 0 when "timestamp" is absent, so a missing timestamp leads to
                    // a streaming status query instead of a seek.
                    when (val timestamp = bundle.getLong("timestamp")) {
                        0L -> viewModel.getStreamingStatus()
                        else -> when {
                            // Timestamps more than 90 s old play as recordings: with now =
                            // 1,000,000,000, a timestamp of 999,900,000 gives 999,990,000 < now
                            // and loads VOD, while 999,950,000 gives 1,000,040,000 and starts
                            // live.
                            timestamp + 90_000L < System.currentTimeMillis() -> {
                                viewModel.isLive.value = false
                                viewModel.seek(timestamp)
                                viewModel.scope.launch {
                                    viewModel.loadVod(timestamp)
                                }
                            }
                            else -> {
                                viewModel.start()
                            }
                        }
                    }
                }
                else -> {
                    // On recreation a false live flag leaves the recorded playback as is and true
                    // needs no action; only an unknown (null) state triggers a new status query.
                    val value: Boolean? = viewModel.isLive.value
                    when {
                        false == value
                        -> {
                        }
                        null == value
                        -> {
                            viewModel.getStreamingStatus()
                        }
                    }
                }
            }
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // The !! requires the drawable resource to load; the result becomes the thumbnail
        // placeholder.
        loadingDrawable = requireContext().getDrawable(R.drawable.null_drawable)!!
    }

    /**
     * Titles the action bar with the device name only when arguments exist, then tints the
     * settings icon white.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (arguments != null) {
            (activity as? AppCompatActivity)?.supportActionBar?.let { supportActionBar ->
                supportActionBar.title = device?.setting?.name
            }
        }
        inflater.inflate(R.menu.menu_camera_settings, menu)
        val menuItem = menu.findItem(R.id.menu_device_settings)
        if (null != menuItem) {
            context?.let { itemContext ->
                itemContext.getDrawable(R.drawable.icn_setting_green)?.let { itemDrawable ->
                    itemDrawable.setTint(itemContext.getColor(R.color.white))
                    menuItem.icon = itemDrawable
                }
            }
        }
    }

    /**
     * Builds the view for the device's permissions, and returns early for devices without view
     * permission before any listener or surface setup.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        Log.d(TAG, "onCreateView $playerController refreshThumbnail $refreshThumbnail")
        // For a recording the view model is re-aimed at the stored current time; for live playback
        // that was running, the stream is reloaded, using the pro stream only when the device is
        // pro and the repository enables it.
        when (false == viewModel.isLive.value) {
            true -> viewModel.currentTime.value?.let { time: Long ->
                viewModel.setTargetTime(time)
            }
            else -> when (true == viewModel.isPlaying.value) {
                true -> {
                    val currentDevice = device!!
                    when (currentDevice.isPro && viewModel.repository.isProStreamEnabled()) {
                        true -> viewModel.scope.launch {
                            viewModel.loadProStream(currentDevice)
                        }
                        else -> viewModel.scope.launch {
                            viewModel.loadStream(currentDevice)
                        }
                    }
                }
                else -> {
                }
            }
        }

        binding = FragmentCameraBinding.inflate(inflater, container, false)
        // Hands the new root to an existing player so playback can continue after recreation.
        playerController?.setView(binding.root)

        // The binding field is nullable, so it is non-null only when the inflated layout variant
        // contains that group; that variant hides the action bar and uses its own tap behaviour.
        val isNoInstallation = binding.noInstallationGroup != null
        if (isNoInstallation) {
            (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
                actionBar.hide()
            }
        }

        // A missing device gives empty arrays, so every permission and capability check below is
        // false.
        val capabilities = device?.capabilities ?: arrayOf()
        val permissions = device?.permissions ?: arrayOf()

        // View permission arms the guard, which keeps the device settings item inert until a ready
        // or paused flag turns it off.
        when (permissions.contains("view")) {
            true -> {
                Log.d(TAG, "Guard ON onCreateView")
                guardOn = true
            }
        }

        // Collects the ids of tool layouts made visible, in order, for toolsFlow.
        val list: MutableList<Int> = mutableListOf()
        val timelineView = permissions.contains("timeline")	// Timeline permission.
        // The tap action passed to both pinch-zoom listeners, chosen once by layout variant.
        val onToggle: () -> Unit = when {
            isNoInstallation
            -> {
                {
                    // Stops any pending hide so it cannot fire after the user has toggled the
                    // controls.
                    hideJob?.cancel()
                    // A visible delay label means the controls are open: hide it and pop the
                    // controller if it is on the back stack; otherwise show it and, with timeline
                    // permission, open the controller in controllerContainer.
                    when (View.VISIBLE == binding.labelDelayMode.visibility) {
                        true -> {
                            binding.labelDelayMode.visibility = View.GONE
                            when (CameraControllerFragment.isOpened(childFragmentManager)) {
                                true -> childFragmentManager.popBackStack()
                                else -> {
                                }
                            }
                        }
                        else -> {
                            binding.labelDelayMode.visibility = View.VISIBLE
                            when (timelineView) {
                                true -> {
                                    analyticsManager.sendEvent(AnalyticsManager.Event.MenuPlayer.getString(), firebaseAnalytics)
                                    CameraControllerFragment.show(childFragmentManager, R.id.controllerContainer, device!!.deviceId, device?.setting?.name ?: "", viewModel.controllerTab, device!!.hasInstallation)
                                }
                            }
                            hideJob = scope.launch {
                            }
                        }
                    }
                }
            }
            else
            -> {
                binding.overlayButton?.setOnClickListener(ControlClickListener(8, this))
                {
                    hideJob?.cancel()
                    // Toggles operationGroup; only the showing branch assigns hideJob, which the
                    // next tap cancels.
                    binding.operationGroup?.let { group ->
                        when (View.VISIBLE == group.visibility) {
                            true -> {
                                group.visibility = View.GONE
                            }
                            else -> {
                                group.visibility = View.VISIBLE
                                hideJob = scope.launch {
                                }
                            }
                        }
                    }
                }
            }
        }

        // Set listeners for zooming
        context?.let { context ->
            webRtcPinchZoomListener = PinchZoomListener(context, binding.textureView, onToggle)
            binding.textureView.setOnTouchListener(webRtcPinchZoomListener)
            // The cast requires the player view's video surface to be a TextureView, since the
            // listener applies its matrix through setTransform.
            hlsPinchZoomListener = PinchZoomListener(context, binding.playerView.videoSurfaceView as TextureView, onToggle)
            binding.playerView.setOnTouchListener(hlsPinchZoomListener)
        }

        // Fixes the player frame to a 16:9 width-to-height ratio.
        binding.playerView.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame).setAspectRatio(1.7777778f)

        device?.let { device ->
            when (device.viewStatus()) {
                // Without permission every tool and overlay view is hidden and the method returns
                // here, so timeline, listeners and the texture surface are never set up;
                // onViewCreated stops early for the same status.
                DeviceViewStatus.NO_PERMISSION -> {
                    // Need permission.
                    arrayOf<View?>(
                        binding.imgWatermark,
                        binding.layoutTimeline,
                        binding.layoutMovieControl,
                        binding.layoutMoviePtz,
                        binding.layoutTalkback,
                        binding.voiceCallLayout,
                        binding.layoutScreenshot,
                        binding.layoutMovieClip,
                        binding.layoutTimelapse,
                        binding.layoutEventList).forEach { view ->
                        view?.visibility = View.GONE
                    }
                    return binding.root
                }
                else -> {
                }
            }   // when
        }

        // With timeline permission the timeline loads, the scale spinner is synced and wired, and
        // the timeline and current-time views are shown.
        when (timelineView) {
            true -> {
                viewModel.scope.launch {
                    viewModel.loadTimeline()
                }

                binding.timeScaleSpinner?.let { scale ->
                    scale.setSelection(timeScales.indexOf(viewModel.timeScale.value))
                    scale.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Updates the date and scale in the view model and logs the chosen
                            // scale to analytics.
                            viewModel.setDateAndTimescale(timeScales[position])
                            analyticsManager.sendTimelineScaleEvent(timeScales[position], firebaseAnalytics)
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }

                binding.layoutTimeline.visibility = View.VISIBLE
                binding.imgCurrentTime.visibility = View.VISIBLE
                binding.textCurrentTime.visibility = View.VISIBLE
            }
        }

        // Each tool block below sets visibility and, when shown, appends its id to list so the
        // flow references only visible tools.
        binding.layoutMovieControl?.let { view ->
            view.visibility = when (timelineView) {
                true -> {
                    list.add(R.id.layoutMovieControl)
                    View.VISIBLE
                }
                else
                -> View.GONE
            }
        }

        // Shown only when the device has the "ptz" capability, the user holds "ptz" and "view"
        // permissions.
        binding.layoutMoviePtz?.let { view ->
            view.visibility = when (arrayOf(
                capabilities.contains("ptz") && permissions.contains("ptz"),
                permissions.contains("view"),
                permissions.contains("view")).all { b -> true == b }) {
                true -> {
                    list.add(R.id.layoutMoviePtz)
                    View.VISIBLE
                }
                else
                -> View.GONE
            }
        }

        // Hidden when the voice call conditions hold (voiceCallLayout shows instead) or when the
        // speaker conditions fail; e.g. capabilities ["speaker"] with permissions
        // ["talkback","view"] makes the first false and the second true, so talkback is visible.
        binding.layoutTalkback?.let { group ->
            group.visibility = when (
                arrayOf(
                    arrayOf(
                        capabilities.contains("voicecall") && permissions.contains("talkback"),
                        permissions.contains("view"),
                        permissions.contains("view")).all { b -> true == b },
                    false == arrayOf(
                        capabilities.contains("speaker") && permissions.contains("talkback"),
                        permissions.contains("view"),
                        permissions.contains("view")).all { b -> true == b }).any { b -> true == b }) {
                true -> View.GONE
                else -> {
                    list.add(R.id.layoutTalkback)
                    View.VISIBLE
                }
            }
        }

        // Needs the "voicecall" capability plus "talkback" and "view" permissions, the same test
        // that hides layoutTalkback.
        binding.voiceCallLayout?.let { group ->
            group.visibility = when (arrayOf(
                capabilities.contains("voicecall") && permissions.contains("talkback"),
                permissions.contains("view"),
                permissions.contains("view")).all { b -> true == b }) {
                true -> {
                    list.add(R.id.voice_call_layout)
                    View.VISIBLE
                }
                else
                -> View.GONE
            }
        }

        binding.layoutScreenshot?.let { view ->
            view.visibility = when (permissions.contains("view")) {
                true -> {
                    list.add(R.id.layoutScreenshot)
                    View.VISIBLE
                }
                else
                -> View.GONE
            }
        }

        // Clip and timelapse share one "create_clips" permission, so both ids are added together
        // and both views get the same visibility.
        val clipVisibility = when (permissions.contains("create_clips")) {
            true -> {
                list.add(R.id.layoutMovieClip)
                list.add(R.id.layoutTimelapse)
                View.VISIBLE
            }
            else -> View.GONE
        }
        arrayOf(binding.layoutMovieClip, binding.layoutTimelapse).also { views ->
            views.map { view ->
                view?.visibility = clipVisibility
            }
        }

        binding.layoutEventList?.let { view ->
            view.visibility = when (timelineView) {
                true -> {
                    list.add(R.id.layoutEventList)
                    View.VISIBLE
                }
                else
                -> View.GONE
            }
        }

        // Replaces the flow's referenced ids with the visible tools only, in the order they were
        // added.
        binding.toolsFlow?.setReferencedIds(list.toIntArray())

        // Uses the same "timeline" test as timelineView, so the timeline's final visibility always
        // follows that permission.
        binding.layoutTimeline.visibility = when (permissions.contains("timeline")) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.cameraCompositeButton?.visibility = when (permissions.contains("timeline")) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // A null time from the timeline returns to live via start(); a time seeks there and
        // updates the label.
        binding.layoutTimeline.setTimestampListener { time: Long? ->
            when (null == time) {
                true -> {
                    viewModel.start()
                }
                else -> {
                    viewModel.setTargetTime(time)
                    showTimestamp(time)
                }
            }
        }

        // Scrolling only updates the label; seeking waits for the timestamp listener.
        binding.layoutTimeline.setTimeScrollListener { time: Long ->
            showTimestamp(time)
        }

        // Starts a thumbnail load only for events with a URL, not already requested, not cached,
        // and while fewer than 500 requests are recorded; the epoch is marked before launching so
        // repeat requests during the load are skipped.
        binding.xTimelineView.setThumbnailRequestListener { event: VideoEvent ->
            val placeholder = loadingDrawable
            if (event.url.isNotEmpty()) {
                if (true != viewModel.thumbnailRequests[event.epoch]
                    && viewModel.thumbnailRequests.size < 500
                    && null == viewModel.thumbnails[event.epoch]) {
                    viewModel.thumbnailRequests[event.epoch] = true
                    viewModel.scope.launch {
                        viewModel.loadThumbnail(placeholder, event)
                    }
                }
            }
        }

        // Each tool button shares ControlClickListener and is told apart only by the number passed
        // in.
        binding.cameraCompositeButton?.setOnClickListener(ControlClickListener(0, this))

        binding.layoutMovieShotButton?.setOnClickListener(ControlClickListener(1, this))

        binding.layoutMoviePtzButton?.setOnClickListener(ControlClickListener(2, this))

        binding.layoutTalkbackButton?.setOnClickListener(ControlClickListener(3, this))

        binding.layoutMovieScreenshotButton?.setOnClickListener(ControlClickListener(4, this))

        binding.layoutMovieClipButton?.setOnClickListener(ControlClickListener(5, this))

        binding.layoutTimelapseButton?.setOnClickListener(ControlClickListener(6, this))

        binding.voiceCallButton?.setOnClickListener(ControlClickListener(7, this))

        // In the standard layout, an installation device owned by another account gets the
        // under-construction screen on the back stack; in the other layout, an installation device
        // pops that screen if present. Both branches require device to be set.
        when {
            false == isNoInstallation && device!!.hasInstallation -> {
                when (device!!.owner?.mailAddress != accountSession.currentMailAddress()) {
                    true -> {
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.commonContainer, CameraUnderConstructionFragment(), CameraUnderConstructionFragment.TAG)
                            addToBackStack(CameraUnderConstructionFragment.TAG)
                        }.commit()
                    }
                    else -> {
                    }
                }
            }
            device!!.hasInstallation -> {
                when (null == childFragmentManager.findFragmentByTag(CameraUnderConstructionFragment.TAG)) {
                    true -> {
                    }
                    else -> childFragmentManager.popBackStack()
                }
            }
        }

        // A first creation opens the portrait controller with no calendar position; recreation
        // restores what onSaveInstanceState wrote.
        when (null == savedInstanceState) {
            true -> {
                showsPortraitController = true
                calendarIndex = -1
            }
            else -> {
                showsPortraitController = savedInstanceState.getBoolean("portrait_controller", true)
                calendarIndex = savedInstanceState.getInt("portrait_calendar_index", -1)
            }
        }
        Log.d(TAG, "onCreateView showsPortraitController: $showsPortraitController")
        // Removes any controller left from a previous view so the show calls below do not add a
        // second one.
        childFragmentManager.popBackStack(CameraControllerFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Only the standard layout with timeline permission shows the controller in toolContainer:
        // devices without installation always (with the saved calendar position), installation
        // devices only for their owner.
        when (false == isNoInstallation && timelineView) {
            true -> {
                when {
                    showsPortraitController && device!!.hasInstallation.not() -> {
                        Log.d(TAG, "CameraControllerFragment show")
                        CameraControllerFragment.show(childFragmentManager, R.id.toolContainer, device!!.deviceId, device?.setting?.name ?: "", viewModel.controllerTab, false, calendarIndex)
                    }
                    else -> {
                        when (showsPortraitController && device!!.hasInstallation && device!!.owner?.mailAddress == accountSession.currentMailAddress()) {
                            true -> {
                                CameraControllerFragment.show(childFragmentManager, R.id.toolContainer, device!!.deviceId, device?.setting?.name ?: "", viewModel.controllerTab, true)
                            }
                        }
                    }
                }
            }
        }

        // Cleared before the new listener is set, so it reflects only the new view's surface.
        surfaceReady = false
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                Log.d(TAG, "onSurfaceTextureAvailable($surfaceTexture, $width, $height)")
                // The streaming observer is attached only once the surface has a positive size, so
                // stream URLs are handled only when there is a surface to draw on; both zoom
                // matrices are reapplied at the same time.
                when {
                    0 < width && 0 < height
                    -> {
                        surfaceReady = true
                        viewModel.streaming.observe(viewLifecycleOwner, StreamingUrlObserver(this@CameraFragment))
                        restoreZoomParams(webRtcPinchZoomListener)
                        restoreZoomParams(hlsPinchZoomListener)
                    }
                }
            }
            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                Log.d(TAG, "onSurfaceTextureSizeChanged($surfaceTexture, $width, $height)")
                // A size change reapplies both saved zooms, since their translations scale with
                // the view padding.
                when {
                    0 < width && 0 < height
                    -> {
                        restoreZoomParams(webRtcPinchZoomListener)
                        restoreZoomParams(hlsPinchZoomListener)
                    }
                }
            }
            // Returning true lets the system release the SurfaceTexture once the view lets go of
            // it.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }   // object

        // Both time buttons report layout passes through LayoutChangeListener, told apart by the
        // number passed in.
        binding.showTimeButton?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutChangeListener(0, this))

        binding.jumpTimeButton?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutChangeListener(1, this))

        return binding.root
    }

    /**
     * The player outlives the view but not the fragment, so it is released and dropped here.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy $playerController")
        super.onDestroy()
        playerController?.let { playerController ->
            playerController.release()
        }
        this.playerController = null
    }

    /**
     * Detaches the player from the old root and swaps the listed LiveData holders for empty ones,
     * so values from the old view are not delivered to observers attached in the next
     * onViewCreated; loaded events and fetch flags are reset with them.
     */
    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView $playerController")
        super.onDestroyView()
        playerController?.setView(null)

        viewModel.thumbnailState = MutableLiveData()
        viewModel.loadingState = MutableLiveData()
        viewModel.eventProgress = MutableLiveData()
        viewModel.proStreamState = MutableLiveData()
        viewModel.eventList = MutableLiveData()
        viewModel.loadedEvents = ArrayList()
        viewModel.isFetchingEvents = false
        viewModel.isFetchingTimeline = false
        viewModel.deviceSettings = MutableLiveData()
        viewModel.calendarUpdate = MutableLiveData()

        // For a recording, the stream value's time is replaced with the current playback time,
        // keeping its URL and third field, so the next view resumes where this one stopped.
        when (false == viewModel.isLive.value) {
            true -> {
                viewModel.currentTime.value?.let { time: Long ->
                    viewModel.streaming.value?.let { value: Triple<StreamingURL, Long, Int> ->
                        Log.d(CameraViewModel.TAG, "reset _streaming ${value.first}, $time, ${value.third}")
                        viewModel.streaming.value = Triple(value.first, time, value.third)
                    }
                }
            }
        }

        // The visible view decides which listener's matrix is saved: a visible texture view means
        // the WebRTC path, otherwise the player view.
        val pair: Pair<PinchZoomListener, Pair<Int, Int>> =
                when (View.VISIBLE == binding.textureView.visibility) {
                    true -> Pair(webRtcPinchZoomListener, Pair(binding.textureView.width, binding.textureView.height))
                    else -> Pair(hlsPinchZoomListener, Pair(binding.playerView.width, binding.playerView.height))
                }
        val matrix = pair.first.matrix
        val width = pair.second.first
        val height = pair.second.second
        val values = FloatArray(9)
        matrix.getValues(values)
        val scale = values[0]
        viewModel.zoomScale = scale
        // Stores the pan as a fraction of the view size: scale 2, x translation −50 and width 100
        // give zoomX = −50 / (100 × 1) = −0.5; at scale 1 or below both are 0, which also avoids
        // dividing by zero.
        when {
            scale <= 1.0 -> {
                viewModel.zoomX = 0.0f
                viewModel.zoomY = 0.0f
            }
            else -> {
                viewModel.zoomX = values[2] / (width * (scale - 1))
                viewModel.zoomY = values[5] / ((scale - 1) * height)
            }
        }
        Log.d(CameraViewModel.TAG, "saveZoomParams($matrix, $width, $height)")
        Log.d(CameraViewModel.TAG, "-> ${viewModel.zoomScale}, ${viewModel.zoomX}, ${viewModel.zoomY}")
    }

    /**
     * The settings item does nothing while the guard is on; otherwise it logs, opens
     * DeviceSettingsFragment in layoutCamera with the same arguments and, for live playback,
     * replaces the stream LiveData.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_device_settings -> {
                when(true == guardOn) {
                    true -> return true
                }
                analyticsManager.sendEvent(AnalyticsManager.Event.PlayerDeviceSettings.
                getString(), firebaseAnalytics)
                DeviceSettingsFragment.show(requireActivity(), R.id.layoutCamera, requireArguments())
                when (true == viewModel.isLive.value) {
                    true -> {
                        viewModel.streaming = MutableLiveData()
                    }
                    else -> {
                    }
                }
                return true
            }
        }
        // Any other item is left to other handlers.
        return false
    }

    /**
     * Only in portrait are the controller flag and calendar position re-read from the child
     * fragments; in landscape the last portrait values are saved unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        when (Configuration.ORIENTATION_LANDSCAPE == resources.configuration.orientation) {
            false -> {
                showsPortraitController = CameraControllerFragment.isOpened(childFragmentManager)
                calendarIndex = when (showsPortraitController) {
                    // Uses the open calendar's index, or -1 when no CameraCalendarFragment is
                    // found or it has another type.
                    true -> childFragmentManager.findFragmentByTag(CameraCalendarFragment.TAG)?.let { fragment: Fragment ->
                        (fragment as? CameraCalendarFragment)?.calendarIndex
                    } ?: -1
                    else -> -1
                }
            }
        }
        Log.d(TAG, "onSave showsPortraitController: $showsPortraitController")
        outState.run {
            putBoolean("portrait_controller", showsPortraitController)
            putInt("portrait_calendar_index", calendarIndex)
        }
    }

    /**
     * Without a context nothing is started. Otherwise each start cancels the previous collector,
     * begins a new one on eventChannel and, if a player exists, either re-queries the live stream
     * or resumes a playing recording.
     */
    override fun onStart() {
        Log.d(TAG, "onStart ${viewModel.isPlaying.value}, ${viewModel.isLive.value} $playerController")
        super.onStart()
        val context = context ?: return
        startJob?.cancel()
        startJob = scope.launch {
            eventChannel.consumeEach { videoPlayer: Int ->
                Log.d(TAG, "consumeEach: $videoPlayer")
                // First ready flag after a non-ready one: swap the thumbnail for the player, start
                // or pause to match isPlaying (skipped for 19 and, for starting, for 17, 49, 161
                // and 481), reapply both zoom matrices and clear the guard.
                when (isReady(videoPlayer)) {
                    true -> {
                        when (false == isReady(lastEventType)) {
                            true -> {
                                binding.lblNoPermission.visibility = View.GONE
                                refreshThumbnail = false
                                binding.deviceThumbnail.visibility = View.GONE
                                binding.playerView.visibility = View.VISIBLE
                                Log.d(TAG, "progressThumbnail GONE")
                                binding.progressThumbnail.visibility = View.GONE
                                when (19 != videoPlayer) {
                                    true -> {
                                        when (true == viewModel.isPlaying.value) {
                                            true -> {
                                                when (videoPlayer) {
                                                    17, 49, 161, 481
                                                    -> {
                                                    }
                                                    else -> {
                                                        playerController?.start()
                                                        when (true == viewModel.isLive.value) {
                                                            // Live start time feeds the 120 s check in the
                                                            // paused branch below.
                                                            true -> playerController?.liveStartTime = System.currentTimeMillis()
                                                        }
                                                    }
                                                }
                                            }
                                            else -> playerController?.pause()
                                        }
                                    }
                                }
                                webRtcPinchZoomListener.textureView.setTransform(webRtcPinchZoomListener.matrix)
                                hlsPinchZoomListener.textureView.setTransform(hlsPinchZoomListener.matrix)
                                Log.d(TAG, "Guard OFF (WebRTC) startup process is completed")
                                guardOn = false
                            } // if
                        }   // when
                    }   // case
                }   // when
                when (isPaused(videoPlayer)) {
                    true -> {
                        // First paused flag: when also ready, clear the guard and release the
                        // player, re-querying status when the value is exactly 19; when not ready,
                        // retry only if live started within the last 120 s, e.g. liveStartTime =
                        // now − 60,000 passes.
                        when (false == isPaused(lastEventType)) {
                            true -> {
                                binding.lblNoPermission.visibility = View.GONE
                                when (isReady(videoPlayer)) {
                                    true -> {
                                        Log.d(TAG, "Guard OFF play is terminated or fallback")
                                        guardOn = false

                                        playerController?.let { playerController ->
                                            playerController.release()
                                            this@CameraFragment.playerController = null

                                            when (19) {
                                                videoPlayer -> viewModel.getStreamingStatus(true)
                                            }
                                        }   // let
                                    } // case
                                    else -> {
                                        // Need to determine whether playback is still on LIVE.
                                        when (System.currentTimeMillis() - 120_000L < (playerController?.liveStartTime ?: 0L)) {
                                            true -> {
                                                // When a player controller is still on LIVE, try retry.
                                                viewModel.getStreamingStatus()
                                            }
                                            else -> {
                                                Log.d(TAG, "Guard OFF play is not LIVE")
                                                guardOn = false
                                            }
                                        }   // when
                                    }   // case
                                }   // when
                            } // if
                        }   // when
                    } // case
                }   // when
                // Stored after both checks so they compare against the previous value, not this
                // one.
                lastEventType = videoPlayer

                // Exact values also act on their own: 3 and 2 show the no-media label for
                // recordings and 3 also schedules a live retry, while 16 hides the label.
                when (videoPlayer) {
                    3 -> {

                        Log.d(TAG, "Re-try by VideoPlayerState ERROR")
                        when (binding.streamingURL) {
                            is StreamingURL.Vod -> {
                                binding.lblNoPermission.text = context.getString(R.string.camera_viewer_no_media)
                                binding.lblNoPermission.visibility = View.VISIBLE
                            }   // case
                        }   // when
                        retryLiveStream()
                    } // case
                    2 -> {
                        when (binding.streamingURL) {
                            is StreamingURL.Vod -> {
                                binding.lblNoPermission.text = context.getString(R.string.camera_viewer_no_media)
                                binding.lblNoPermission.visibility = View.VISIBLE
                            }   // case
                        }   // when
                    } // case
                    16 -> {
                        binding.lblNoPermission.visibility = View.GONE
                    }   // case

                    else -> Unit
                }   // when
            }
        }
        // A player kept from before means a return from the background: live playback arms the
        // guard for "view" permission and re-queries status; a playing recording simply resumes.
        playerController?.let { playerController ->
            when (true == viewModel.isLive.value) {
                true -> {
                    device?.apply {
                        permissions?.let { permissions ->
                            when (permissions.contains("view")) {
                                true -> {
                                    Log.d(TAG, "Guard ON onStart")
                                    guardOn = true
                                }   // when (permissions.contains("view"))
                            }   // when
                        }   // let
                    }   // let(device)
                    viewModel.getStreamingStatus()
                }
                else -> {
                    when (true == viewModel.isPlaying.value) {
                        true -> {
                            playerController.start()
                        }
                        else -> {
                        }
                    }
                }
            }
        }   // let(playerController)
        // The overlay button starts hidden on every start.
        binding.overlayButton?.visibility = View.GONE
    }

    /**
     * Pauses the player, cancels all three jobs and puts audio back to normal mode with Bluetooth
     * SCO stopped.
     */
    override fun onStop() {
        Log.d(TAG, "onStop ${viewModel.isPlaying.value}, ${viewModel.isLive.value} $playerController")
        super.onStop()
        playerController?.let { playerController ->
            playerController.pause()
        }
        hideJob?.cancel()
        startJob?.cancel()
        retryJob?.cancel()
        // The cast of a null result to AudioManager throws, so this requires the fragment to still
        // have a context.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.stopBluetoothSco()
    }

    /**
     * Calendar observers are attached before the permission check so they run even for devices
     * without view permission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.calendarUpdate.observe(viewLifecycleOwner, CalendarObserver(0, this))
        viewModel.calendarEvent.observe(viewLifecycleOwner, CalendarObserver(1, this))

        // Matches the early return in onCreateView, so no player, timeline or stream observers are
        // attached without permission.
        when (device?.viewStatus()) {
            DeviceViewStatus.NO_PERMISSION -> {
                return
            }
            else -> {
            }
        }   // when

        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // attached again for the next one.
        context?.let { context: Context ->
            viewModel.isPlaying.observe(viewLifecycleOwner, LiveStatusObserver(this))
        }
        viewModel.isLive.observe(viewLifecycleOwner, MuteObserver(this))
        viewModel.currentTime.observe(viewLifecycleOwner, TimeScaleObserver(this))
        viewModel.timeScale.observe(viewLifecycleOwner, SelectedTimeObserver(this))
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.selectedDate.observe(viewLifecycleOwner, DateSelectObserver(this))
        viewModel.timelineEvent.observe(viewLifecycleOwner, TimelineEventObserver(this))
        viewModel.timelineVisible.observe(viewLifecycleOwner, ShowTimelineJob(this))
        viewModel.eventList.observe(viewLifecycleOwner, LoadTimelineJob(this))
        viewModel.streamingState.observe(viewLifecycleOwner, StreamingObserver(this))
        viewModel.playerError.observe(viewLifecycleOwner, PlayerErrorObserver(this))
        viewModel.playbackState.observe(viewLifecycleOwner, PlaybackStatusObserver(this))
        viewModel.thumbnailState.observe(viewLifecycleOwner, ThumbnailLoadJob(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.eventProgress.observe(viewLifecycleOwner, DeviceProStreamJob(this))
        viewModel.proStreamState.observe(viewLifecycleOwner, EventListObserver(this))
        viewModel.deviceSettings.observe(viewLifecycleOwner, DeviceSettingsObserver(this))
        // Device events go straight to the timeline view.
        viewModel.deviceEvents.observe(viewLifecycleOwner, Observer<List<VideoEvent>> { videoEvents: List<VideoEvent> -> binding.xTimelineView.setDeviceEvents(videoEvents) })
        // Keeps the mute flag so it is known outside this observer and applies it to the current
        // player, if any.
        viewModel.isMute.observe(viewLifecycleOwner, Observer<Boolean> { muted: Boolean ->
            isMuted = muted
            playerController?.mute(muted)
        })

        // Hides the watermark only for that application label.
        when (getString(R.string.applicationLabel)) {
            "CLOUD CAMERA VIEW"
            -> binding.imgWatermark.visibility = View.GONE
            else
            -> {}
        }

        // A pending voice call request fires once: the flag is cleared before the click, so a
        // recreated view does not press the button again.
        when (viewModel.needsVoiceCall) {
            true -> {
                when (type) {
                    "voicecall"
                    -> {
                        viewModel.needsVoiceCall = false
                        binding.voiceCallButton?.performClick()
                    }
                    else
                    -> {}
                }
            }
        }
    }
}   // CameraFragment
