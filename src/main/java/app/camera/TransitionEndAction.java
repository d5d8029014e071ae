/*
 * End-of-animation callback for PlayerControlsTransition, where phase selects collapse (0) or
 * expand (any other value). invoke casts its argument to Animator and passes it to
 * handleAnimationEnd for both phases. Collapse adjusts the source fragment through fromHolder,
 * resets modalMode to NONE and clears animating; expand clears animating and then updates the
 * target fragment through toHolder.
 */
package app.camera;

import android.animation.Animator;

import app.binding.CameraPlayerBinding;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera.timeline.TimeLineScrollViewPortrait;
import com.pelvavio.safieviewer.screen.camera.toolbox.CameraPTZFragment;

/**
 * transitionの終了時コールバック
 */
public final class TransitionEndAction extends kk.j_2 implements jk.c_2 {
    public final PlayerControlsTransition owner;
    /**
     * 0 selects collapse and every other value expand; PlayerControlsTransition builds
     * collapseListener with 0 and expandListener with 1.
     */
    public final int phase;

    public TransitionEndAction(PlayerControlsTransition playerControlsTransition, int i) {
        super(1);
        this.phase = i;
        this.owner = playerControlsTransition;
    }

    public final void handleAnimationEnd(Animator animator) {
        switch (phase) {
            case 0:
                hc.p0_2.r("it", animator);
                StreamingFragmentCallback fromHolder = owner.fromHolder;
                ViewState layoutState = owner.layoutState;
                // With no fromHolder the fragment work is skipped, but modalMode and animating are
                // still reset below, so a later transition can start.
                if (fromHolder != null) {
                    // Read before modalMode is reset below, so it still holds the mode being left.
                    LayoutMode beforeState = layoutState.modalMode;
                    StreamingPortraitFragment fragment = fromHolder.fragment;
                    fragment.getClass();
                    hc.p0_2.r("beforeState", beforeState);
                    // PTZ touch is disabled only when the device supports PTZ centering and the
                    // event container currently shows a CameraPTZFragment.
                    if (fragment.getDevice().hasPtzCentering()) {
                        CameraPlayerBinding binding = fragment.binding3;
                        hc.p0_2.o(binding);
                        if (binding.eventFragment.getFragment() instanceof CameraPTZFragment) {
                            fragment.setPtzTouchEnabled(false);
                        }
                    }
                    // Leaving PTZ_LARGE restarts the timeline: its callbacks are removed,
                    // updateRunnable is posted again after 20 ms, and the layout listener is
                    // reattached.
                    if (beforeState == LayoutMode.PTZ_LARGE) {
                        CameraPlayerBinding binding = fragment.binding3;
                        hc.p0_2.o(binding);
                        TimeLineScrollViewPortrait timeline = binding.timeline;
                        timeline.removeCallbacks();
                        timeline.handler.postDelayed(timeline.updateRunnable, 20L);
                        timeline.getViewTreeObserver().addOnGlobalLayoutListener(timeline.layoutListener);
                    }
                    fragment.m().S(1, null);
                }
                // 縮小時の表示設定を行う
                layoutState.modalMode = LayoutMode.NONE;
                owner.animating = false;
                return;
            default:
                hc.p0_2.r("it", animator);
                // Unlike collapse, expand leaves modalMode as saveLayoutState set it, so
                // layoutState stays in the new mode until a collapse resets it.
                owner.animating = false;
                StreamingFragmentCallback toHolder = owner.toHolder;
                // 遷移後の表示設定を行う
                if (toHolder != null) {
                    LayoutMode afterState = owner.layoutState.modalMode;
                    StreamingPortraitFragment holder = toHolder.fragment;
                    holder.getClass();
                    hc.p0_2.r("afterState", afterState);
                    holder.updateFullScreenLayout();
                    // Entering PTZ_LARGE only removes the timeline callbacks; the collapse branch
                    // posts them again when leaving that mode.
                    if (afterState == LayoutMode.PTZ_LARGE) {
                        CameraPlayerBinding binding = holder.binding3;
                        hc.p0_2.o(binding);
                        binding.timeline.removeCallbacks();
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Animator animator = (Animator) obj;
        // Both branches do the same thing; the phase is checked again inside handleAnimationEnd.
        switch (phase) {
            case 0:
                handleAnimationEnd(animator);
                return yj.w_2.a;
            default:
                handleAnimationEnd(animator);
                return yj.w_2.a;
        }
    }
}
