/*
 * Animates the camera player layout into its MIDDLE state after recording the view sizes it
 * started from. showControls first snapshots current heights into layoutState through
 * saveLayoutState, then starts 350 ms height animations together on the player, video surface,
 * controller, timeline, date controller and event container. Only the event container's animator
 * carries a callback, expandListener, a TransitionEndAction that clears animating when it runs.
 * The animating flag and the NONE check on modalMode together stop a second showControls from
 * starting while one is running or after the layout has left NONE.
 */
package app.camera;

import android.animation.ValueAnimator;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CameraPlayerBinding;
import com.pelvavio.safieviewer.R;

public final class PlayerControlsTransition {
    public static final String TAG = PlayerControlsTransition.class.getSimpleName();
    public StreamingFragmentCallback toHolder;
    public StreamingFragmentCallback fromHolder;
    /**
     * The single ViewState shared with TransitionEndAction, which reads modalMode from it and
     * resets it to NONE when a collapse ends.
     */
    public final ViewState layoutState = new ViewState();
    /**
     * Both end callbacks are created once per instance and hold this object, so they see the same
     * animating flag, layoutState and holders.
     */
    public final TransitionEndAction expandListener = new TransitionEndAction(this, 1);
    public final TransitionEndAction collapseListener = new TransitionEndAction(this, 0);
    /**
     * Set true by showControls and cleared by TransitionEndAction when an end callback runs.
     */
    public boolean animating;

    public static ViewGroup findDateController(CameraPlayerBinding cameraPlayerBinding) {
        View findViewById = cameraPlayerBinding.timeline.findViewById(R.id.layout_date_controller);
        hc.p0_2.q("findViewById(...)", findViewById);
        // The date controller is looked up inside the timeline view on every call, and the cast
        // requires the view found there to be a ViewGroup.
        return (ViewGroup) findViewById;
    }

    /**
     * Viewの高さをアニメーションする
     *
     * @param view       高さを変更する対象
     * @param fromHeight 高さの開始値
     * @param toHeight   高さの終了値
     * @param duration   アニメーションの時間
     * @param callback   アニメーション終了時に実行するLambda
     * @return ValueAnimatorオブジェクト
     */
    public static ValueAnimator animateSlide(View view, int fromHeight, int toHeight, long duration, jk.c_2 callback) {
        // Each frame's integer goes to a ResizeAnimatorListener built with tag 0, while
        // animateTextureWidth uses tag 1; the end listener is attached only for a non-null
        // callback, so animateSlideNoCallback yields an animator with no end listener.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ResizeAnimatorListener(view, 0));
        if (callback != null) {
            valueAnimator.addListener(new CallbackAnimatorListener(callback));
        }
        return valueAnimator;
    }

    /**
     * Viewの高さをアニメーションする
     *
     * @param view       高さを変更する対象
     * @param fromHeight 高さの開始値
     * @param toHeight   高さの終了値
     * @param duration   アニメーションの時間
     * @return ValueAnimatorオブジェクト
     */
    public static ValueAnimator animateSlideNoCallback(View view, int fromHeight, int toHeight, long duration) {
        return animateSlide(view, fromHeight, toHeight, duration, null);
    }

    /**
     * テクスチャサイズをアニメーションにする
     *
     * @param textureView 幅を変更する対象
     * @param fromWidth   幅の開始値
     * @param toWidth     幅の終了値
     * @param duration    アニメーションの時間
     * @return ValueAnimatorオブジェクト
     */
    public static ValueAnimator animateTextureWidth(TextureView textureView, int fromWidth, int toWidth, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromWidth, toWidth);
        valueAnimator.setDuration(duration);
        // Width animations have no callback parameter, so nothing runs when they end.
        valueAnimator.addUpdateListener(new ResizeAnimatorListener(textureView, 1));
        return valueAnimator;
    }

    /**
     * レイアウトを MIDDLE 状態へ切り替えるアニメーションを開始する
     *
     * @param transition 状態を保持するインスタンス
     * @param binding    コントローラの各ビューを参照するバインディング
     */
    public static void showControls(PlayerControlsTransition transition, CameraPlayerBinding binding) {
        ViewState layoutState = transition.layoutState;
        // Nothing happens while an animation runs or when modalMode is anything other than NONE;
        // animating is set before any animator starts, so a repeated call returns at once.
        if (!transition.animating && layoutState.modalMode == LayoutMode.NONE) {
            transition.animating = true;
            // The snapshot must come before the size math below, because every target is computed
            // from layoutState values, not from live view sizes.
            transition.saveLayoutState(binding, LayoutMode.MIDDLE);
            View findDateController = findDateController(binding);
            // The event container takes over the height the others give up: date controller plus
            // controller plus the half of the player that is released. Example: player 800,
            // controller 300, date 100 gives 100 + 300 + 800 - 400 = 800.
            int functionContainerHeight = layoutState.timelineDateContainerHeight + layoutState.controllerContainerHeight + layoutState.playerContainerHeight - ((int) (layoutState.playerContainerHeight * 0.5));
            View view = binding.topPanel;
            hc.p0_2.q("layoutPlayerContainer", view);
            // The player goes from its current height to half the saved height, for example 800 to
            // 400; the int cast drops any half pixel.
            animateSlideNoCallback(view, view.getHeight(), (int) (layoutState.playerContainerHeight * 0.5), 350L).start();
            // fitToVideoSize works from the new player height; when it returns null the video
            // surface keeps its current width and height.
            TextureViewSize videoSize = layoutState.fitToVideoSize((int) (layoutState.playerContainerHeight * 0.5));
            if (videoSize != null) {
                TextureView videoSurface = binding.videoSurface;
                hc.p0_2.q("textureStreaming", videoSurface);
                animateSlideNoCallback(videoSurface, videoSurface.getHeight(), videoSize.height, 350L).start();
                animateTextureWidth(videoSurface, videoSurface.getWidth(), videoSize.width, 350L).start();
            }
            View layerControllerContainer = binding.timelineFragment;
            hc.p0_2.q("layoutControllerContainer", layerControllerContainer);
            // The controller collapses to zero, the timeline loses exactly the date controller's
            // saved height, and the date controller itself collapses to zero.
            animateSlideNoCallback(layerControllerContainer, layerControllerContainer.getHeight(), 0, 350L).start();
            View timelineScrollView = binding.timeline;
            hc.p0_2.q("timelineScrollView", timelineScrollView);
            animateSlideNoCallback(timelineScrollView, timelineScrollView.getHeight(), timelineScrollView.getHeight() - layoutState.timelineDateContainerHeight, 350L).start();
            animateSlideNoCallback(findDateController, findDateController.getHeight(), 0, 350L).start();
            View layoutContainer = binding.eventFragment;
            hc.p0_2.q("layoutFunctionContainer", layoutContainer);
            // Only this animator has an end callback; all the animators share the 350 ms duration
            // and start together, so expandListener runs about when the others reach their
            // targets.
            ValueAnimator functionAnimator = animateSlide(layoutContainer, layoutContainer.getHeight(), functionContainerHeight, 350L, transition.expandListener);
            functionAnimator.start();
        }
    }

    /**
     * Records the root size and each container's current height, then sets modalMode; it reads
     * views as they are laid out now, so it has to run before any resize animation starts.
     */
    public final void saveLayoutState(CameraPlayerBinding cameraPlayerBinding, LayoutMode layoutMode) {
        View rootLayout = cameraPlayerBinding.root;
        layoutState.rootWidth = rootLayout.getWidth();
        layoutState.rootHeight = rootLayout.getHeight();
        layoutState.playerContainerHeight = cameraPlayerBinding.topPanel.getHeight();
        layoutState.thumbnailContainerHeight = cameraPlayerBinding.bottomPanel.getHeight();
        layoutState.timelineContainerHeight = cameraPlayerBinding.timeline.getHeight();
        ViewGroup dateController = findDateController(cameraPlayerBinding);
        layoutState.timelineDateContainerHeight = dateController.getHeight();
        layoutState.controllerContainerHeight = cameraPlayerBinding.timelineFragment.getHeight();
        layoutState.modalContainerHeight = cameraPlayerBinding.eventFragment.getHeight();
        layoutState.modalMode = layoutMode;
    }
}
