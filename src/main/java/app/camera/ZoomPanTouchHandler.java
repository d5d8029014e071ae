/*
 * Pinch-zoom and pan for the video: handleTouch tracks one- and two-finger gestures, moving layout
 * and view together through panTo and scaling both through applyScale. lastPoint, lastDistance and
 * scale persist between events, so each move is applied as a change from the previous event. Each
 * first-finger down also counts a tap and reschedules tapRunnable on the main-thread handler 200
 * ms later, while a second finger zeroes that count and cancels the runnable.
 */
package app.camera;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;

import app.tasks.ScreenUpdateTask;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

/**
 * 映像のズーム・パン操作
 */
public final class ZoomPanTouchHandler implements View.OnTouchListener {
    /**
     * Current zoom factor; applyScale keeps it between 1 and 8.
     */
    public float scale = 1.0f;
    @NonNull
    public PointF lastPoint = new PointF();
    public float lastDistance;
    /**
     * Move events branch on its ordinal, handling 1 and 2 and ignoring any other.
     */
    public GestureState gestureState = GestureState.NONE;
    /**
     * Raised on each first-finger down and zeroed when a second finger lands; tapRunnable is built
     * with this handler and runs 200 ms after the last down.
     */
    public int tapCount;
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    public final ScreenUpdateTask tapRunnable = new ScreenUpdateTask(2, this);
    public final BaseStreamingFragment fragment;
    @NonNull
    public final View layout;
    @NonNull
    public final View view;

    public ZoomPanTouchHandler(BaseStreamingFragment fragment, FrameLayout textureStreaming, PlayerView playerStreaming) {
        this.fragment = fragment;
        hc.p0_2.r("textureStreaming", textureStreaming);
        hc.p0_2.r("playerStreaming", playerStreaming);
        this.layout = textureStreaming;
        this.view = playerStreaming;
    }

    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        hc.p0_2.r("view", view);
        hc.p0_2.r("event", motionEvent);
        // Masking with 255 keeps only the action code (0 down, 1 up, 2 move, 5 second pointer
        // down, 6 pointer up) and drops the pointer index bits.
        switch (motionEvent.getAction() & 255) {
            case 0:
                lastPoint.set(motionEvent.getX(), motionEvent.getY());
                gestureState = GestureState.ONE_POINT;
                tapCount++;
                // Removing before reposting leaves one pending runnable, so each quick tap pushes
                // it another 200 ms back.
                handler.removeCallbacks(tapRunnable);
                handler.postDelayed(tapRunnable, 200L);
                return true;
            case 1:
            case 6:
                // Lifting any finger ends the gesture, so moving the remaining finger does nothing
                // until a new down.
                gestureState = GestureState.NONE;
                return true;
            case 2:
                PointF pointF = null;
                int ordinal = gestureState.ordinal();
                if (ordinal == 1) {
                    pointF = new PointF(motionEvent.getX(), motionEvent.getY());
                } else if (ordinal == 2) {
                    int pointCount = motionEvent.getPointerCount();
                    // A two-finger state with fewer than two pointers is ignored, which keeps
                    // getX(1) below from being read.
                    if (pointCount < 2) {
                        return false;
                    }
                    // 中心の座標
                    pointF = new PointF((motionEvent.getX(0) + motionEvent.getX(1)) / 2, (motionEvent.getY(0) + motionEvent.getY(1)) / 2);
                } else {
                    return false;
                }
                // Pans by the offset from lastPoint; for two fingers that point is their midpoint,
                // so a pinch without sliding barely pans.
                panTo(pointF);
                if (gestureState == GestureState.TWO_POINT) {
                    float deltaX = motionEvent.getX(0) - motionEvent.getX(1);
                    float deltaY = motionEvent.getY(0) - motionEvent.getY(1);
                    float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
                    // Zoom is the ratio of the current finger spread to the previous one. Example:
                    // spread grows from 200 to 300 at scale 2, giving 2 × 1.5 = 3.
                    float scaleChanged = distance / this.lastDistance;
                    float newScale = scale * scaleChanged;
                    // Updated even when applyScale rejects the new factor, so the next ratio
                    // starts from this spread.
                    lastDistance = distance;
                    applyScale(newScale);
                }
                break;
            case 5:
                tapCount = 0;
                handler.removeCallbacks(tapRunnable);
                lastPoint.set(motionEvent.getX(), motionEvent.getY());
                lastDistance = hc.p0_2.O(motionEvent);
                float scaleDistance = hc.p0_2.O(motionEvent);
                // Two-finger mode starts only when that value exceeds 10; otherwise the state
                // stays as it was and later moves keep panning by the first pointer.
                if (scaleDistance > 10.0f) {
                    // タッチしている点の数
                    int pointCount = motionEvent.getPointerCount();
                    if (pointCount < 2) {
                        return true;
                    }
                    lastPoint = hc.p0_2.N(motionEvent);
                    gestureState = GestureState.TWO_POINT;
                }
                return true;
        }
        return true;
    }

    public final void panTo(PointF pointF) {
        float deltaX = pointF.x - lastPoint.x;
        float deltaY = pointF.y - lastPoint.y;
        View view = layout;
        // 平行移動
        view.setX(view.getX() + deltaX);
        view.setY(view.getY() + deltaY);
        View view2 = this.view;
        view2.setX(view2.getX() + deltaX);
        view2.setY(view2.getY() + deltaY);
        // Each view may move at most half the extra size its scale adds. Example: width 1000 at
        // scaleX 2 gives (2000 - 1000) / 2 = 500, so x stays within -500 to 500; at scale 1 the
        // limit is 0 and the view cannot move.
        float f3 = ((view.getWidth() * view.getScaleX()) - view.getWidth()) / 2;
        if (view.getX() < -f3) {
            view.setX(-f3);
        } else if (view.getX() > f3) {
            view.setX(f3);
        }
        float f4 = ((view.getHeight() * view.getScaleY()) - view.getHeight()) / 2;
        if (view.getY() < -f4) {
            view.setY(-f4);
        } else if (view.getY() > f4) {
            view.setY(f4);
        }
        // The same clamp for view, computed from its own size and scale, so the two views can end
        // at different offsets if their sizes differ.
        float f5 = ((view2.getWidth() * view2.getScaleX()) - view2.getWidth()) / 2;
        if (view2.getX() < -f5) {
            view2.setX(-f5);
        } else if (view2.getX() > f5) {
            view2.setX(f5);
        }
        float f6 = ((view2.getHeight() * view2.getScaleY()) - view2.getHeight()) / 2;
        if (view2.getY() < -f6) {
            view2.setY(-f6);
        } else if (view2.getY() > f6) {
            view2.setY(f6);
        }
        // Stored after clamping, so the next change is measured from the finger, not from where
        // the views stopped.
        lastPoint.set(pointF);
    }

    public final void applyScale(float scaleFactor) {
        // scale is first pulled into 1 to 8; a factor outside that range is ignored rather than
        // clamped, so pinching past 8 stops at the last accepted value.
        scale = Math.min(Math.max(1.0f, scale), 8.0f);
        if (1.0f <= scaleFactor && scaleFactor <= 8.0f) {
            scale = scaleFactor;
            View view1 = layout;
            // Both views get the same factor on both axes, which panTo's bounds read back through
            // getScaleX and getScaleY.
            view1.setScaleX(scaleFactor);
            view1.setScaleY(scaleFactor);
            View view2 = view;
            view2.setScaleX(scaleFactor);
            view2.setScaleY(scaleFactor);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return handleTouch(view, motionEvent);
    }
}
