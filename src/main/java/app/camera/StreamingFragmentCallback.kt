/*
 * Handles fragment results and video frame size changes for StreamingPortraitFragment, with kind
 * choosing how this instance treats a result. Kind 0 slides the player panels to the layout-state
 * heights, 5 starts playback at a chosen time, and any other value switches the timeline scale.
 * Slides read and write the layout helper's shared layoutState and its animating flag, so a second
 * slide is refused while one is marked running. Frame size changes store the new video size in
 * that state and resize the video surface for the current modal mode.
 */
package app.camera

import android.os.Bundle
import android.view.View
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment
import com.pelvavio.safieviewer.screen.camera.player.webrtc.OnFrameResolutionChangedAfterListener
import timeline.ChartBarType

class StreamingFragmentCallback(
    @JvmField val fragment: StreamingPortraitFragment,
    private val kind: Int) :
        androidx.fragment.app.a1_2,
        OnFrameResolutionChangedAfterListener {
    /**
     * Runs with the fragment as receiver so its members resolve directly. An unrecognised kind is
     * treated as a scale change rather than ignored.
     */
    override fun b(bundle: Bundle, requestKey: String) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val binding = this.binding3
                    // Header and control groups are hidden before the mode check below, so they
                    // are hidden even when no slide follows.
                    if (!canTakeSnapshot()) {
                        binding.headerGroup.visibility = View.GONE
                        binding.controlGroup.visibility = View.GONE
                    }
                    // modal mode のときだけ
                    val animator = layoutHelper
                    val state = animator.layoutState
                    // A running slide or NONE modal mode ends here. Setting animating before any
                    // transition starts keeps a repeated result from stacking a second set of
                    // slides.
                    if (animator.animating || state.modalMode == LayoutMode.NONE) return
                    animator.animating = true
                    // Every slide lasts 350 ms and is started at once, so the panels move in
                    // parallel from their current heights to the layoutState targets.
                    var transition = PlayerControlsTransition.animateSlideNoCallback(
                        binding.topPanel,
                        binding.topPanel!!.height,
                        state.playerContainerHeight, 350L)
                    transition.start()
                    // The video surface is resized only when a fitting size exists for the player
                    // container height. Otherwise it keeps its size while the other panels move.
                    val size = state.fitToVideoSize(state.playerContainerHeight)
                    if (size != null) {
                        transition = PlayerControlsTransition.animateSlideNoCallback(
                            binding.videoSurface,
                            binding.videoSurface.height,
                            size.height, 350L)
                        transition.start()
                        transition = PlayerControlsTransition.animateTextureWidth(
                            binding.videoSurface,
                            binding.videoSurface.width,
                            size.width, 350L)
                        transition.start()
                    }
                    transition = PlayerControlsTransition.animateSlideNoCallback(
                        binding.bottomPanel,
                        binding.bottomPanel!!.height,
                        state.thumbnailContainerHeight, 350L)
                    transition.start()
                    transition = PlayerControlsTransition.animateSlideNoCallback(
                        binding.timeline,
                        binding.timeline!!.height,
                        state.timelineContainerHeight, 350L)
                    transition.start()
                    val dateController = PlayerControlsTransition.findDateController(binding)
                    transition = PlayerControlsTransition.animateSlideNoCallback(
                        dateController,
                        dateController.height,
                        state.timelineDateContainerHeight, 350L)
                    transition.start()
                    transition = PlayerControlsTransition.animateSlideNoCallback(
                        binding.timelineFragment,
                        binding.timelineFragment.height,
                        state.controllerContainerHeight, 350L)
                    transition.start()

                    // Only this last slide gets animator.collapseListener; the others are started
                    // without a callback.
                    transition = PlayerControlsTransition.animateSlide(
                        binding.eventFragment,
                        binding.eventFragment.height,
                        state.modalContainerHeight, 350L,
                        animator.collapseListener)
                    transition.start()
                }
                5 -> {
                    // Example: a time 30 000 ms before now is within 60 000 ms, so 0L is passed,
                    // while one 120 000 ms before is passed as is. A time after now also gives 0L.
                    val playTime = bundle.getLong("KEY_SELECTED_DAY")
                    startPlayback(
                        if (System.currentTimeMillis() - playTime <= 60000) 0L else playTime,
                        false)
                }
                else -> {
                    // タイムラインのスケールを切り替えます
                    analyticsManager.sendEvent(
                        AnalyticsManager.Event.PlayerTimelineScale.string)
                    // Read once before the range changes, so both fetches below use the same
                    // playback offset.
                    val playTime = playerManager.getPlaybackOffset()
                    with (viewModel) {
                        // The bundle must carry a ChartBarType under KEY_BUTTON_SCALE; a missing
                        // value makes the cast throw.
                        val newRange = bundle.getSerializable(
                            "KEY_BUTTON_SCALE") as ChartBarType
                        // Stored on the view model first, and the chart is then given that stored
                        // value.
                        timeRange = newRange
                        binding3.timeline!!.setChartBarType(timeRange)
                        fetchSnapshot(playTime, device.deviceId)
                        fetchNextEvents(playTime, device.deviceId)
                        // Used as an expression with no else branch, this when covers every
                        // ChartBarType value. A generic scale event was already sent above, so
                        // each change logs two events.
                        val scaleEvent =
                            when (timeRange) {
                                ChartBarType.MINUTE10 ->
                                    AnalyticsManager.Event.PlayerTimelineScale10m
                                ChartBarType.HOUR01 ->
                                    AnalyticsManager.Event.PlayerTimelineScale1h
                                ChartBarType.HOUR06 ->
                                    AnalyticsManager.Event.PlayerTimelineScale6h
                                ChartBarType.HOUR24 ->
                                    AnalyticsManager.Event.PlayerTimelineScale24h
                            }
                        analyticsManager.sendEvent(scaleEvent.string)
                    }
                }
            }
        }
    }

    override fun onAfterFrameResolutionChanged(
        videoWidth: Int, videoHeight: Int, degrees: Int) {
        with (fragment) {
            val animator = layoutHelper
            val binding = binding3
            val state = animator.layoutState
            // Stored before fitToVideoSize is called, and kept even in modes that skip the resize.
            state.videoWidth = videoWidth
            state.videoHeight = videoHeight
            // Example: in NONE with playerContainerHeight 800, the target height is 400. In
            // PORTRAIT with rootHeight 1999, it is 599, since toInt truncates 599.7. Other modes
            // leave the surface as is.
            val size = when (state.modalMode) {
                LayoutMode.NONE ->
                    state.fitToVideoSize(
                        (state.playerContainerHeight * 0.5).toInt())
                LayoutMode.PORTRAIT ->
                    state.fitToVideoSize(
                        (state.rootHeight * 0.3).toInt())
                else -> null
            }
            if (size != null) {
                // Layout params are changed in place, so the new size takes effect only on the
                // next layout pass.
                binding.videoSurface.layoutParams.width = size.width
                binding.videoSurface.layoutParams.height = size.height
                // WebRTC reports from its render thread, so the layout pass is asked on the UI thread.
                binding.videoSurface.post { binding.videoSurface.requestLayout() }
            }
        }
    }
}
