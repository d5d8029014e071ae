/*
 * Turns touches on a view into PTZ centering requests. The touch point and the view's width and
 * height go into a PTZCenteringParameter, which is wrapped in an Event and passed to k on the
 * streaming fragment's view model.
 */
package app.ptz;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.camera.StreamingFragmentCallback;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.PTZCenteringParameter;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;

import hc.Intrinsics;

public final class PtzCenteringTouchListener implements View.OnTouchListener {
    /**
     * Set from outside; while it is null, touches are ignored.
     */
    public StreamingFragmentCallback streamingHolder;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.r("v", view);
        Intrinsics.r("event", motionEvent);
        // Every MotionEvent action, whether down, move or up, builds a parameter; no action is
        // filtered out.
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        StreamingFragmentCallback streamingFragmentCallback = this.streamingHolder;
        if (streamingFragmentCallback != null) {
            PTZCenteringParameter parameter = new PTZCenteringParameter(view.getWidth(), view.getHeight(), pointF);
            BaseStreamingFragment fragment = streamingFragmentCallback.fragment;
            Intrinsics.r("this$0", fragment);
            // Hand the tapped point to the streaming view model as a one-shot event
            fragment.getViewModel().getPtzCenteringEvent().k(new Event<>(parameter));
        }
        // Returns false for every touch, so the touch is not reported as consumed and other
        // handling of it still runs.
        return false;
    }
}
