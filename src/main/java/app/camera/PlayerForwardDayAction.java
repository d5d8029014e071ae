/*
 * Moves playback of StreamingPortraitFragment forward one calendar day as a no-argument Lambda,
 * after logging PlayerForward24h; a target too close to now starts playback with offset 0 instead.
 */
package app.camera;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerForwardDayAction extends Lambda implements jk.a_2 {

    public final StreamingPortraitFragment fragment;

    public PlayerForwardDayAction(StreamingPortraitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseStreamingFragment fragment = this.fragment;
        fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerForward24h.getString());
        long pos = fragment.getPlayerManager().getPlaybackOffset();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pos);
        // Field 5 is Calendar.DAY_OF_MONTH; past a month's end the lenient Calendar rolls over, so
        // January 31 becomes February 1.
        calendar.set(5, calendar.get(5) + 1);
        // Within a minute of now, switch back to live playback.
        if (System.currentTimeMillis() - calendar.getTimeInMillis() <= 60000) {
            pos = 0;
        } else {
            pos = calendar.getTimeInMillis();
        }
        fragment.startPlayback(pos, false);
        return Unit.INSTANCE;
    }
}
