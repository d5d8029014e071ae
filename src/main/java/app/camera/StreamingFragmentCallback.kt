package app.camera

import android.os.Bundle
import android.view.View
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment
import com.pelvavio.safieviewer.screen.camera.player.webrtc.OnFrameResolutionChangedAfterListener
import timeline.TimeChartBarType

/**
 * kind selects which fragment-result handler b runs: 0 restores the modal layout, 5 starts
 * playback, and any other value changes the timeline scale.
 */
class StreamingFragmentCallback(
    private val fragment: StreamingPortraitFragment,
    private val kind: Int) :
        androidx.fragment.app.a1_2,
        OnFrameResolutionChangedAfterListener {
    override fun b(bundle: Bundle, requestKey: String) {
        with(fragment) {
            when (kind) {
                0 -> {
                    val binding = this.binding3
                    // Controls are hidden before the early return below, so they hide even when no
                    // animation runs.
                    if (shouldHideControls()) {
                        binding.headerGroup.visibility = View.GONE
                        binding.controlGroup.visibility = View.GONE
                    }
                    // modal mode のときだけ
                    val animator = layoutHelper
                    val state = animator.layoutState
                    // This skips while a transition is running or outside modal mode, so
                    // transitions never overlap.
                    if (animator.animating || state.modalMode == LayoutMode.NONE) return
                    // animating is set here but not cleared in this method; only the last
                    // transition is given animator.collapseListener.
                    animator.animating = true
                    // Every container slides from its current height to its layoutState target
                    // over the same 350 ms, and all transitions start back to back so they move
                    // together.
                    var transition = LayoutHelper.animateSlideNoCallback(
                        binding.layoutPlayerContainer,
                        binding.layoutPlayerContainer.height,
                        state.playerContainerHeight, 350L)
                    transition.start()
                    // If fitToVideoSize returns null, the texture keeps its current size while the
                    // containers still animate.
                    val size = state.fitToVideoSize(state.playerContainerHeight)
                    if (size != null) {
                        transition = LayoutHelper.animateSlideNoCallback(
                            binding.textureStreaming,
                            binding.textureStreaming.height,
                            size.height, 350L)
                        transition.start()
                        transition = LayoutHelper.animateTextureWidth(
                            binding.textureStreaming,
                            binding.textureStreaming.width,
                            size.width, 350L)
                        transition.start()
                    }
                    transition = LayoutHelper.animateSlideNoCallback(
                        binding.layoutRecyclerThumbnailContainer,
                        binding.layoutRecyclerThumbnailContainer.height,
                        state.thumbnailContainerHeight, 350L)
                    transition.start()
                    transition = LayoutHelper.animateSlideNoCallback(
                        binding.timelineScrollView,
                        binding.timelineScrollView.height,
                        state.timelineHeight, 350L)
                    transition.start()
                    val dateController = LayoutHelper.findDateController(binding)
                    transition = LayoutHelper.animateSlideNoCallback(
                        dateController,
                        dateController.height,
                        state.dateControllerHeight, 350L)
                    transition.start()
                    transition = LayoutHelper.animateSlideNoCallback(
                        binding.layoutControllerContainer,
                        binding.layoutControllerContainer.height,
                        state.controllerContainerHeight, 350L)
                    transition.start()

                    transition = LayoutHelper.animateSlide(
                        binding.layoutFunctionContainer,
                        binding.layoutFunctionContainer.height,
                        state.functionContainerHeight, 350L,
                        animator.collapseListener)
                    transition.start()
                }
                5 -> {
                    val playTime = bundle.getLong("KEY_SELECTED_DAY")
                    startPlayback(
                        if (System.currentTimeMillis() - playTime <= 60000) 0L else playTime,
                        false)
                }
                else -> {
                    // タイムラインのスケールを切り替えます
                    analyticsManager.sendEvent(
                        AnalyticsManager.Event.PlayerTimelineScale.string)
                    // The play position is read before the range changes, so the snapshot and
                    // events are fetched for the same moment.
                    val playTime = playerManager.currentPlayTime()
                    with (viewModel) {
                        val newRange = bundle.getSerializable(
                            "KEY_BUTTON_SCALE") as TimeChartBarType
                        timeRange = newRange
                        binding3.timelineScrollView.chartBarType = timeRange
                        fetchSnapshot(playTime, device.deviceId)
                        fetchNextEvents(playTime, device.deviceId)
                        val scaleEvent =
                            when (timeRange) {
                                TimeChartBarType.LONG ->
                                    AnalyticsManager.Event.PlayerTimelineScale10m
                                TimeChartBarType.MIDDLE ->
                                    AnalyticsManager.Event.PlayerTimelineScale1h
                                TimeChartBarType.SHORT ->
                                    AnalyticsManager.Event.PlayerTimelineScale6h
                                TimeChartBarType.VERY_SHORT ->
                                    AnalyticsManager.Event.PlayerTimelineScale24h
                            }
                        analyticsManager.sendEvent(scaleEvent.string)
                    }
                }
            }
        }
    }

    /**
     * The texture is resized directly with no animation. NONE fits half the player container
     * height, and PORTRAIT fits 30% of the root height (rootHeight 2000 gives 600). Other modes
     * keep the current size.
     */
    override fun onAfterFrameResolutionChanged(
        videoWidth: Int, videoHeight: Int, degrees: Int) {
        with (fragment) {
            val animator = layoutHelper
            val binding = binding3
            val state = animator.layoutState
            // The video size is stored even when the texture size is left unchanged below.
            state.videoWidth = videoWidth
            state.videoHeight = videoHeight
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
                binding.textureStreaming.layoutParams.width = size.width
                binding.textureStreaming.layoutParams.height = size.height
            }
        }
    }
}
