/*
 * Moves playback of StreamingPortraitFragment back one day as a no-argument Lambda. It logs
 * PlayerBack24h and takes the playback offset, or now when that is zero or below. It then starts
 * playback one calendar day earlier.
 */
package app.camera;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerBackDayAction extends Lambda implements jk.a_2 {

    public final StreamingPortraitFragment fragment;

    public PlayerBackDayAction(StreamingPortraitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseStreamingFragment fragment = this.fragment;
        fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerBack24h.getString());
        long pos = fragment.getPlayerManager().getPlaybackOffset();
        Calendar calendar = Calendar.getInstance();
        if (0 < pos) {
            calendar.setTimeInMillis(pos);
        }
        // Field 5 is Calendar.DAY_OF_MONTH; on the 1st it becomes 0, which the lenient Calendar
        // rolls to the previous month's last day.
        calendar.set(5, calendar.get(5) - 1);
        fragment.startPlayback(calendar.getTimeInMillis(), false);
        return Unit.INSTANCE;
    }
}
