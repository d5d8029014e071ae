/*
 * Runs a camera streaming screen as an abstract base fragment: it wires a StreamingViewHolder's
 * controls, a horizontal thumbnail timeline and many LiveData observers to a CameraViewModel and a
 * PlayerManager, and leaves binding creation, player setup and camera handling to subclasses. V
 * registers the listeners and observers, computes the thumbnail centering offset, starts earphone
 * handling and requests the camera. After that, startPlayback, seekTo and updateStreamMode move
 * playback and the list and switch the controls between live and VOD. binding is shared by nearly
 * every method; H sets it and J clears it, so UI methods must run only between those two. The
 * other overrides attach and detach the player observer and texture layout listener, start and
 * cancel the view model's jobs, and unbind the earphone service.
 */
package com.pelvavio.safieviewer.screen.camera

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.f_2
import androidx.fragment.app.b0_2
import androidx.fragment.app.m1_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.CameraFetchObserver
import app.camera.CameraViewModel
import app.camera.DeviceEventFilterCallback
import app.camera.pollEvents
import app.camera.fetchImagePresetJob
import app.camera.FragmentActionRunner
import app.camera.FragmentActivityProvider
import app.camera.FragmentArgsProvider
import app.camera.ImageQualityObserver
import app.camera.LiveStreamAction
import app.camera.PlaybackClickListener
import app.camera.PlaybackStateHandler
import app.camera.PlayerErrorHandler
import app.camera.StreamingEventHandler2
import app.camera.StreamingSpeedClickListener
import app.camera.StreamingViewHolder
import app.camera.SwitchingCallback
import app.camera.ViewModelFactory
import app.camera.ZoomPanTouchHandler
import app.capture.StreamingSurfaceListener
import app.remote.SessionManager
import app.startup.DependencyProvider
import app.support.ConnectivityLiveData
import app.support.PlaySpeed
import app.support.VisibilityPermission
import app.ui.callbacks.LiveDataObserver
import app.ui.click.ClickDispatcher
import app.ui2.CameraLambda
import app.util.screenWidth
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.data.model.DeviceViewStatus
import com.pelvavio.safieviewer.data.model.Event
import com.pelvavio.safieviewer.data.model.DeviceStatusKt.viewStatus
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.PlayerErrorState
import com.pelvavio.safieviewer.domain.model.PelvavioCamera
import com.pelvavio.safieviewer.domain.model.StreamingURL
import com.pelvavio.safieviewer.domain.model.VideoEvent
import com.pelvavio.safieviewer.screen.camera.player.PlayerManager
import com.pelvavio.safieviewer.service.EarphonesConnection
import com.pelvavio.safieviewer.service.EarphonesService
import e.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timeline.TimelineAdapter

/**
 * Subclasses supply the binding, the layout values and player setup, and may hook into the open
 * callbacks that this class calls at fixed points.
 */
abstract class BaseStreamingFragment : b0_2() {

    val viewModel: CameraViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, FragmentActivityProvider(0, this), null, 0) as () -> CameraViewModel)
    /**
     * The synchronized lazy resolves the player manager from DependencyProvider once and shares it
     * across threads.
     */
    val playerManager: PlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 9) as () -> PlayerManager)
    val device: Device by lazy(FragmentArgsProvider(0, this) as () -> Device)
    val lazyHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 10))
    /**
     * Kotlin runs property initializers in declaration order, so reading playerManager here
     * resolves that lazy value as soon as the fragment object is constructed.
     */
    @JvmField var playbackSpeed: PlaySpeed = playerManager.playbackSpeed
    /**
     * R returns early while this is true and clears it, so only later resumes reload image quality
     * and playback speed.
     */
    @JvmField var skipFirstResume = true
    @JvmField var wasPaused = true
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted on mainHandler by showControls and removed by showControls and U.
     */
    @JvmField val hideControlsRunnable = f_2(29, this)
    /**
     * Passed to fetchEventsByType whenever seekTo falls outside the loaded events.
     */
    @JvmField var eventList: List<app.camera.DeviceEvent> = emptyList()
    val analyticsManager: AnalyticsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, null, 11) as () -> AnalyticsManager)
    @JvmField val earphonesConnection = EarphonesConnection(this)
    val bluetoothPermissionLauncher = Z(SwitchingCallback(0, this) as androidx.activity.result.ActivityResultCallback<Boolean>, c_2(0))

    /**
     * Set by seekTo when it has to fetch events before it can scroll the thumbnail list.
     */
    @JvmField var needsSeekSync = false
    @JvmField var lastSeekPosition: Long = 0L
    /**
     * Non-null only between H and J; every binding!! access outside that window throws.
     */
    @JvmField var binding: StreamingViewHolder? = null
    lateinit var listThumbnailAdapter: TimelineAdapter
    /**
     * Horizontal pixel offset that centers one thumbnail on screen; computed in V and reused by
     * seekTo.
     */
    @JvmField var thumbnailCenterOffset = 0

    abstract val lifecycleOwner: m1_2
    abstract val screenTitle: String
    abstract val layoutResId: Int
    /**
     * Visibility applied to the thumbnail list when the device lacks LiveAndVod permission.
     */
    abstract val hiddenVisibility: Int

    companion object {
        const val defaultFlag = 0

        // A position of zero or less means live streaming, anything else is VOD playback.
        @JvmStatic
        fun updateStreamMode(fragment: BaseStreamingFragment, position: Long) {
            // If n() yields null, nothing is changed. For example, a position of 0 selects live,
            // while 120000 selects VOD with the 15-second skip buttons shown.
            val context = fragment.n() ?: return
            if (position <= 0L) {
                fragment.binding!!.textLiveOrVod.setText(context.getText(R.string.common_live))
                fragment.binding!!.textLiveOrVod.setTextColor(context.getColor(R.color.theme_color_dynamic))
                fragment.binding!!.imageBack15Icon.setVisibility(View.GONE)
                fragment.binding!!.imageForward15Icon.setVisibility(View.GONE)
                fragment.binding!!.imagePlaySpeed.setEnabled(false)
                // Live streams always play at normal speed, so any chosen VOD speed is dropped
                // here.
                fragment.playbackSpeed = PlaySpeed.SPEED1_0
                fragment.binding!!.timelineScrollView.setLiveButtonEnabled(false)
                fragment.viewModel.setLiveMode(true)
            } else {
                fragment.binding!!.textLiveOrVod.setText(context.getText(R.string.common_vod))
                fragment.binding!!.textLiveOrVod.setTextColor(context.getColor(R.color.pelvavio_vod))
                fragment.binding!!.imageBack15Icon.setVisibility(View.VISIBLE)
                fragment.binding!!.imageForward15Icon.setVisibility(View.VISIBLE)
                fragment.binding!!.imagePlaySpeed.setEnabled(true)
                fragment.binding!!.timelineScrollView.setLiveButtonEnabled(true)
                fragment.viewModel.setLiveMode(false)
            }
        }

        @JvmStatic
        fun scheduleHideControls(fragment: BaseStreamingFragment) {
            // The controls appear now and the hide runnable fires 5000 ms later.
            fragment.showControls(5000L)
        }
    }

    /**
     * Called once per view creation by H; its result is stored in binding before initViews runs.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StreamingViewHolder
    abstract fun setupPlayer()
    abstract fun onCameraLoaded(camera: PelvavioCamera)
    open fun initViews() {}
    open fun onPlayerReady() {}
    open fun onStreamingRefresh() {}
    /**
     * U calls this with false when the fragment stops.
     */
    open fun onPlaybackPaused(keepPlayerAlive: Boolean) {}
    open fun onVisibilityChanged(isVisible: Boolean) {}
    /**
     * Receives the player offset in V and each requested seek position in startPlayback.
     */
    open fun onPositionUpdated(positionMs: Long) {}

    /**
     * binding is assigned before initViews, so subclass overrides of initViews can use it.
     */
    final override fun H(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        initViews()
        return binding!!.root
    }

    override fun V(view: View, savedInstanceState: Bundle?) {
        // When n() yields null, none of the listeners, observers or the player are set up.
        val context = n() ?: return
        val visibilityPermission = device.visibilityPermission
        onPositionUpdated(playerManager.getPlaybackOffset())
        binding!!.timelineScrollView.setVisibilityPermission(visibilityPermission)
        // With LiveAndVod permission the thumbnail list is visible; any other permission uses the
        // subclass's hiddenVisibility.
        val recyclerVisibility = if (visibilityPermission == VisibilityPermission.LiveAndVod) View.VISIBLE else hiddenVisibility
        binding!!.recyclerViewThumb.setVisibility(recyclerVisibility)
        binding!!.viewControllersClickArea.setOnTouchListener(ZoomPanTouchHandler(this, binding!!.layoutTextureFrame, binding!!.playerStreaming))
        binding!!.layoutStreamingControllers.setOnClickListener(ClickDispatcher(this, 1, context))
        binding!!.imageFullScreen.setOnClickListener(PlaybackClickListener(this, 0))
        binding!!.imagePlaySpeed.setOnClickListener(StreamingSpeedClickListener(this))
        binding!!.imagePlayIcon.setOnClickListener(PlaybackClickListener(this, 1))
        binding!!.imageForward15Icon.setOnClickListener(PlaybackClickListener(this, 2))
        binding!!.imageBack15Icon.setOnClickListener(PlaybackClickListener(this, 3))
        binding!!.timelineScrollView.setTimeScrollListener(StreamingEventHandler2(this, 14))
        binding!!.timelineScrollView.setChartBarType(viewModel.timeRange)
        binding!!.timelineScrollView.setBarTypeChangeListener(StreamingEventHandler2(this, 15))
        binding!!.textureStreaming.setSurfaceTextureListener(StreamingSurfaceListener(1, this))
        binding!!.timelineScrollView.setTapLiveListener(LiveStreamAction(this))
        // Every observer here is registered with v() as its owner and forwards to a handler bound
        // to this fragment; the integer picks the handler's branch.
        viewModel.deviceLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 0)))
        playerManager.positionLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 1)))
        playerManager.bufferingLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 2)))
        playerManager.playbackStateLiveData.e(v(), LiveDataObserver(3, PlaybackStateHandler(this, 0)))
        playerManager.errorLiveData.e(v(), LiveDataObserver(3, PlaybackStateHandler(this, 1)))
        playerManager.isPlayingLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 3)))
        playerManager.speedLiveData.e(v(), LiveDataObserver(3, PlayerErrorHandler(this)))
        viewModel.streamingUrlLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 4)))
        viewModel.cameraLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 5)))
        viewModel.networkStateLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 6)))
        viewModel.timeLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 7)))
        // Thumbnails are 16:9, so the item width derives from the thumbnail height.
        val itemWidth = (q().getDimension(R.dimen.timeline_thumbnail_height) * 1.7777778f + q().getDimension(R.dimen.spacing_xxs) * 2).toInt()
        // Worked example: with a 90 px thumbnail height and 4 px spacing, the item width is 160 +
        // 8 = 168, so on a 1080 px screen the offset is (1080 - 168) / 2 = 456.
        thumbnailCenterOffset = (screenWidth(context) - itemWidth) / 2
        listThumbnailAdapter = TimelineAdapter(viewModel, (viewModel.tokenProvider as SessionManager).getBearerToken(), device.deviceId, thumbnailCenterOffset)
        binding!!.recyclerViewThumb.setAdapter(listThumbnailAdapter)
        // Orientation 0 is horizontal and reverseLayout is true, so index 0 is laid out at the end
        // of the row; startPlayback scrolls there for live.
        binding!!.recyclerViewThumb.setLayoutManager(LinearLayoutManager(context, 0, true))
        binding!!.recyclerViewThumb.addOnScrollListener(FragmentActionRunner(0, this))
        viewModel.deviceEventsLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 8)))
        viewModel.fetchStatusLiveData.e(v(), LiveDataObserver(3, DeviceEventFilterCallback(this)))
        viewModel.errorStateLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 9)))
        viewModel.playingLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 10)))
        viewModel.durationLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 11)))
        viewModel.playbackStateLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 12)))
        viewModel.reconnectLiveData.e(v(), LiveDataObserver(3, StreamingEventHandler2(this, 13)))
        loadImageQuality()
        // From API 31 the Bluetooth connect permission must be requested at runtime before the
        // earphone service is used; older versions bind directly with flag 1, BIND_AUTO_CREATE.
        if (Build.VERSION.SDK_INT >= 31) {
            bluetoothPermissionLauncher.a("android.permission.BLUETOOTH_CONNECT")
        } else {
            context.bindService(Intent(context, EarphonesService::class.java), earphonesConnection, 1)
        }

        // The flag starts true and is shared by reference with CameraLambda, so any change made
        // there persists across connectivity emissions.
        val onConnectHandled = Ref.BooleanRef()
        onConnectHandled.element = true
        val connectivityLiveData = ConnectivityLiveData(context)
        val lambda = CameraLambda(onConnectHandled, 24, this)
        connectivityLiveData.e(v(), LiveDataObserver(3, lambda))
        setupPlayer()

        // n() is checked again, and the camera is fetched only after its state observer is
        // registered, so the result is not missed.
        val currentContext = n()
        if (currentContext != null) {
            viewModel.cameraStateLiveData.e(v(), LiveDataObserver(3, CameraFetchObserver(this, currentContext)))
            viewModel.fetchCamera(device.deviceId)
        }
        // The flag lives in the view model, so the brief one-second display of the controls
        // happens once for that view model and is not repeated when the view is recreated.
        if (!viewModel.isStreamStarted) {
            showControls(1000L)
            viewModel.isStreamStarted = true
        }
    }

    /**
     * If the player is stopped, this restarts it as a fresh live stream at position 0.
     */
    fun restartPlaybackIfStopped() {
        if (!playerManager.isPlaying()) {
            startPlayback(0L, false)
        }
    }

    fun startPlayback(seekPosition: Long, seekBeforePlay: Boolean) {
        // A position of zero or less rebuilds the player and marks the next load as the first one.
        if (seekPosition <= 0L) {
            playerManager.releasePlayer()
            playerManager.initPlayer()
            viewModel.isFirstLoad = true
        }
        // Speed, snapshot and next events are requested for the same position before the UI moves
        // to it.
        viewModel.setPlaySpeed(device.deviceId, seekPosition, playbackSpeed)
        viewModel.fetchSnapshot(seekPosition, device.deviceId)
        viewModel.fetchNextEvents(seekPosition, device.deviceId)
        onPositionUpdated(seekPosition)
        // Live scrolls the thumbnails to index 0. With seekBeforePlay a VOD request lands 3000 ms
        // later, so 60000 seeks to 63000; otherwise it lands exactly on 60000.
        if (seekPosition <= 0L) {
            binding!!.recyclerViewThumb.scrollToPosition(0)
        } else if (seekBeforePlay) {
            seekTo(seekPosition + 3000L)
        } else {
            seekTo(seekPosition)
        }
    }

    final override fun R() {
        m0 = true
        // The first resume follows view creation, which already loads everything.
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        // On later resumes, image quality is reloaded and the playback speed is re-sent for the
        // current stream.
        loadImageQuality()
        val streamingUrl = playerManager.streamingUrl
        // WebRTC streams get no speed update.
        if (streamingUrl is StreamingURL.WebRtc) {
            return
        }
        // HLS is treated as live at position 0; any other URL type resumes from the player's
        // current offset.
        val position = if (streamingUrl is StreamingURL.Hls) 0L else playerManager.getPlaybackOffset()
        viewModel.setPlaySpeed(device.deviceId, position, playbackSpeed)
    }

    final override fun T() {
        m0 = true
        // Adding the player manager as a lifecycle observer here pairs with its removal in U.
        lifecycle.addObserver(playerManager)
        val textureView = binding!!.textureStreaming
        playerManager.textureView = textureView
        // The listener is removed before it is added, so repeated calls never register
        // updateRunnable twice.
        textureView.getViewTreeObserver().removeOnGlobalLayoutListener(playerManager.updateRunnable)
        textureView.getViewTreeObserver().addOnGlobalLayoutListener(playerManager.updateRunnable)
        if (viewModel.pendingJob == null) {
            viewModel.pendingJob = viewModel.scope.launch { viewModel.pollEvents() }
        }
    }

    final override fun U() {
        m0 = true
        // The streaming URL is refreshed, the subclass is told to pause without keeping the
        // player, and any pending hide of the controls is dropped.
        viewModel.refreshStreamingUrl()
        onPlaybackPaused(false)
        lifecycle.removeObserver(playerManager)
        mainHandler.removeCallbacks(hideControlsRunnable)
    }

    override fun J() {
        m0 = true
        // The offset is saved in the view model before the texture and binding are released, so it
        // can be read after the view is recreated.
        viewModel.playbackPosition = playerManager.getPlaybackOffset()
        val textureView = playerManager.textureView
        if (textureView != null) {
            textureView.getViewTreeObserver().removeOnGlobalLayoutListener(playerManager.updateRunnable)
            playerManager.textureView = null
        }
        // From here until H runs again, methods that touch binding must not be called.
        binding = null
    }

    final override fun I() {
        m0 = true
        // Both jobs are cancelled and set to null, which lets T start a new polling job later.
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = null
        viewModel.fetchJob?.cancel()
        viewModel.fetchJob = null
        // The earphone service is unbound only when it was bound, because unbinding a connection
        // that was never bound throws IllegalArgumentException.
        if (earphonesConnection.bound) {
            n()?.unbindService(earphonesConnection)
        }
    }

    fun showControls(autoHideDelay: Long) {
        // Visibility 0 is View.VISIBLE.
        binding!!.layoutStreamingControllers.setVisibility(0)
        val animation = AnimationUtils.loadAnimation(n(), R.anim.alpha_fadein)
        binding!!.layoutStreamingControllers.startAnimation(animation)
        // The earlier timer is cleared first, so only the latest delay counts: showControls(1000)
        // followed by showControls(5000) half a second later hides the controls 5000 ms after the
        // second call.
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, autoHideDelay)
    }

    fun seekTo(positionMs: Long) {
        lastSeekPosition = positionMs
        // The event list is treated as newest first: the first element holds the largest epoch and
        // the last holds the smallest.
        val firstEventMs = (viewModel.deviceEventTypes.firstOrNull() as VideoEvent?)?.epoch
        val lastEventMs = (viewModel.deviceEventTypes.lastOrNull() as VideoEvent?)?.epoch
        // Outside the loaded events the events around the position are fetched first.
        if (firstEventMs == null || lastEventMs == null || lastEventMs > positionMs || positionMs > firstEventMs) {
            viewModel.fetchEventsByType(positionMs, device.deviceId, eventList)
            needsSeekSync = true
            return
        }
        // If no event matches the position, the list is left where it is.
        val eventIndex = viewModel.findEventIndex(positionMs)?.toInt()
        if (eventIndex != null) {
            val layoutManager = binding!!.recyclerViewThumb.getLayoutManager()
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(eventIndex, thumbnailCenterOffset)
        }
    }

    fun loadImageQuality() {
        // Without image quality permission the quality label is hidden and nothing is fetched.
        if (!device.hasImageQualityPermission()) {
            binding!!.textImageQuality.setVisibility(View.GONE)
            return
        }
        // The observer is registered before the preset fetch is launched, so the fetch result
        // reaches the label.
        viewModel.resourceLiveData.e(v(), LiveDataObserver(3, ImageQualityObserver(this)))
        val deviceId = device.deviceId
        val modelId = device.model.modelId
        viewModel.scope.launch { viewModel.fetchImagePresetJob(deviceId, modelId) }
    }

    fun showMessage(messageResId: Int?) {
        // Passing null hides the message; a resource id shows its text.
        if (messageResId != null) {
            val message = s(messageResId)
            binding!!.txtNoPermission.setText(message)
            binding!!.txtNoPermission.setVisibility(View.VISIBLE)
        } else {
            binding!!.txtNoPermission.setVisibility(View.GONE)
        }
    }

    fun updateErrorMessage() {
        // Messages are chosen in priority order: IP blocking, then missing permission for the URL
        // type, then connection or streaming status. No camera means no device message.
        val camera = viewModel.pelvavioCamera
        val messageResId: Int? = if (camera != null) {
            val device = camera.device
            val status = viewStatus(device)
            if (status == DeviceViewStatus.IP_BLOCKING) {
                R.string.camera_viewer_ip_blocking
            } else {
                // The URL is read with peekContent, so the event's content is only read, not
                // consumed.
                val url = (viewModel.streamingUrlLiveData.d() as Event?)?.peekContent() as StreamingURL?
                val isVodUrl = url is StreamingURL.Vod
                val isLiveUrl = url is StreamingURL.Hls || url is StreamingURL.WebRtc
                val isUnavailableUrl = url == null || url is StreamingURL.NoUrl
                val permission = device.visibilityPermission
                // VOD needs LiveAndVod permission; live or missing URLs are refused only when the
                // device is Invisible.
                if ((isVodUrl && permission != VisibilityPermission.LiveAndVod) ||
                    (isLiveUrl && permission == VisibilityPermission.Invisible) ||
                    (isUnavailableUrl && permission == VisibilityPermission.Invisible)
                ) {
                    R.string.camera_list_no_permission
                } else if (isVodUrl) {
                    null
                } else {
                    when (status) {
                        DeviceViewStatus.NO_CONNECTION -> R.string.camera_viewer_not_connected
                        DeviceViewStatus.NO_STREAMING -> R.string.camera_viewer_off
                        else -> null
                    }
                }
            }
        } else {
            null
        }
        when {
            // A device message wins; otherwise the no-media text appears when speedLiveData.d()
            // yields a PlayerErrorState.Error, and in any other case the message is hidden.
            messageResId != null -> showMessage(messageResId)
            (playerManager.speedLiveData.d() is PlayerErrorState.Error) -> showMessage(R.string.camera_viewer_no_media)
            else -> showMessage(null)
        }
    }
}
