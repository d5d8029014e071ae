/*
 * Touch listener that feeds every touch event into a GestureDetector and uses a 300 ms
 * CountdownTimer to catch a press held without release. onDown starts the timer. Tap up, single
 * and double taps, and an up or cancel action stop it, so the timer finishes only on a long hold.
 * A confirmed single tap, at most one per second, opens the thumbnail's device through the list
 * view model; this object must be a CameraThumbnailTask at runtime.
 */
package app.ui3;

import app.camera.tags.CameraThumbnailTask;
import app.camera_list.ui.CameraListViewModel2;
import app.camera_list.ui.CameraListListener;
import app.camera_list.ui.ClickListenerBase;

import android.content.Context;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavio.safieviewer.data.model.CameraThumbnailEntity;
import com.pelvavio.safieviewer.data.model.Event;

import hc.p0_2;

public abstract class TapGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public final GestureDetector detector;
    public final CountdownTimer longPressTimer;
    /**
     * elapsedRealtime of the last accepted single tap; it starts at 0.
     */
    public long lastTapTime;
    public final Context context;

    public TapGestureListener(Context context) {
        super();

        p0_2.r("context", context);

        this.context = context;
        // The detector calls back into this object's gesture methods for each event passed in
        // onTouch.
        this.detector = new GestureDetector(context, this);
        // Built with this listener, so its onFinish casts back to this object.
        this.longPressTimer = new CountdownTimer(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        p0_2.r("e", e);

        this.longPressTimer.start();

        // Returning true from onDown lets the detector go on to report the rest of the gesture.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        p0_2.r("e", e);

        this.longPressTimer.cancel();

        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        p0_2.r("e", e);

        this.longPressTimer.cancel();
        int i = context.getResources().getDisplayMetrics().widthPixels / 2;
        e.getX();

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        p0_2.r("e", e);

        this.longPressTimer.cancel();

        // Taps within 1000 ms of the last accepted one are dropped and do not reset the time. For
        // example, with taps at T, T+600 and T+1200, the second is ignored and the third is
        // accepted.
        if (SystemClock.elapsedRealtime() - this.lastTapTime < 1000) {
            return false;
        } else {
            this.lastTapTime = SystemClock.elapsedRealtime();

            CameraThumbnailTask task = (CameraThumbnailTask) this;
            int viewType = task.viewType;
            CameraListListener listener = task.listener;
            CameraThumbnailEntity entity = task.entity;

            // Both cases post the same event, which wraps the entity's device, to openDeviceEvent.
            switch (viewType) {
                case 0: {
                    CameraListViewModel2 viewModel = (CameraListViewModel2) listener;
                    p0_2.r("item", entity);
                    viewModel.openDeviceEvent.i(new Event<>(entity.getDevice()));
                    break;
                }
                default: {
                    CameraListViewModel2 viewModel = (CameraListViewModel2) listener;
                    p0_2.r("item", entity);
                    viewModel.openDeviceEvent.i(new Event<>(entity.getDevice()));
                    break;
                }
            }

            return true;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        p0_2.r("v", v);
        p0_2.r("event", event);

        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so lifting or cancelling the touch stops
        // the hold timer even when no tap is reported.
        if (event.getAction() == 1 || event.getAction() == 3) {
            this.longPressTimer.cancel();
        }

        return this.detector.onTouchEvent(event);
    }
}
