/*
 * One Runnable class whose kind picks both the task and the target's type. Kind 0 ticks a
 * PlayerManager play clock, and kind 1 steps a TimelineView fling. Both repost themselves on the
 * target's handler, so they keep running until removed from it. Kind 2 calls O on a c_2 target's Q
 * when J.J is positive, then closes Q and R. The default kind hands owner.t to owner.o, then sets
 * D and calls t under owner's k lock.
 */
package player;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.pelvavio.safieviewer.screen.camera.player.PlayerManager;

import gi.c_2;
import gi.n_2;

import java.io.IOException;

import timeline.TimelineView;
import timeline.TouchMode;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // advances the shown play time once a second, scaled by the playback speed
                    PlayerManager manager = (PlayerManager) this.target;
                    // Speed times 100 is truncated to a whole percent, so 1.5 gives 150 and 1.255
                    // gives 125.
                    long speedPercent = (long) (manager.playbackSpeed.speed * 100);
                    long startTime = manager.startTime;
                    // lastPosition counts ticks since startTime. At speed 1.5 and lastPosition 10,
                    // the shown time is startTime + 10*1000*150/100 = startTime + 15000 ms.
                    long currentTime = manager.lastPosition * 1000L * speedPercent / 100 + startTime;
                    manager.positionLiveData.i(currentTime);
                    manager.lastPosition += 1L;
                    // Removing before reposting keeps a single pending tick, one second apart.
                    manager.mainHandler.removeCallbacks(this);
                    manager.mainHandler.postDelayed(this, 1000L);
                    // Checked after the increment, so bufferingLiveData also gets the time
                    // whenever lastPosition reaches 30, 60 and so on.
                    if ((int) manager.lastPosition % 30 == 0) {
                        manager.bufferingLiveData.i(currentTime);
                    }
                    return;
                }
            case 1:
                {
                    // fling step: move by the velocity, let it decay and report when it stops
                    TimelineView view = (TimelineView) this.target;
                    // The fling only advances while no touch is active; the timeline is still
                    // redrawn and the task reposted every 20 ms in any mode.
                    if (view.touchMode == TouchMode.NONE) {
                        PointF offset = view.touchStartPoint;
                        float x = offset.x;
                        PointF velocity = view.scrollDelta;
                        offset.set(x + velocity.x, offset.y + velocity.y);
                        Matrix matrix = view.getMatrix();
                        PointF translation = view.scrollDelta;
                        matrix.postTranslate(translation.x, translation.y);
                        view.scrollByDistance(view.scrollDelta.x);
                        PointF decayed = view.scrollDelta;
                        // Velocity decays by 5% per 20 ms frame and snaps to zero below 1, so an
                        // initial 40 reaches zero after about 72 frames, roughly 1.4 s.
                        decayed.set(decayed.x * 0.95F, decayed.y * 0.95F);
                        PointF remaining = view.scrollDelta;
                        float remainingX = remaining.x;
                        if (-1.0F < remainingX && remainingX < 1.0F) {
                            remaining.x = 0.0F;
                        }
                        float remainingY = remaining.y;
                        if (-1.0F < remainingY && remainingY < 1.0F) {
                            remaining.y = 0.0F;
                        }
                        // scrollDistance holds the previous frame's x velocity, so the listener
                        // fires once with specifiedTime on the frame where a moving fling stops.
                        if (Math.abs(view.scrollDistance) > 0.0F && view.scrollDelta.x == 0.0F) {
                            view.timeScrollListener.invoke(view.specifiedTime);
                        }
                        view.scrollDistance = view.scrollDelta.x;
                    }
                    TimelineView.drawTimeline(view);
                    view.handler.postDelayed(this, 20L);
                    return;
                }
            case 2:
                {
                    // Each of the three steps has its own try, so an IOException from one is
                    // passed to L's p and the later steps still run.
                    c_2 channel = (c_2) this.target;
                    try {
                        // lets the catch compile; the call may throw IOException undeclared
                        if (false) {
                            throw (IOException) null;
                        }
                        if (channel.Q != null && channel.J.J > 0L) {
                            channel.Q.O(channel.J, channel.J.J);
                        }
                    } catch (IOException e) {
                        ((n_2) channel.L).p(e);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (channel.Q != null) {
                            channel.Q.close();
                        }
                    } catch (IOException e) {
                        ((n_2) channel.L).p(e);
                    }
                    try {
                        if (channel.R != null) {
                            channel.R.close();
                        }
                    } catch (IOException e) {
                        ((n_2) channel.L).p(e);
                    }
                    return;
                }
            default:
                {
                    n_2 owner = (n_2) this.target;
                    // owner.t is handed to owner.o before the lock on owner.k is taken, so that
                    // call happens outside the lock.
                    owner.o.execute(owner.t);
                    synchronized (owner.k) {
                        owner.D = Integer.MAX_VALUE;
                        owner.t();
                    }
                    return;
                }
        }
    }
}
