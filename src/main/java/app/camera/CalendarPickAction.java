/*
 * Runs the calendar button of StreamingPortraitFragment as a no-argument Kotlin Lambda. Only when
 * p().D with the picker tag returns null does it log PlayerCalendarButton. Then, if the fragment's
 * calendars are set, it builds a StreamingDatePicker from the playback offset and shows it with
 * the known days plus the watched day. It also passes REQUEST_KEY_ON_SET_DAY, with a
 * StreamingFragmentCallback of type 5, to p().e0.
 */
package app.camera;

import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera.StreamingDatePicker;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarPickAction extends Lambda implements jk.a_2 {

    public final StreamingPortraitFragment fragment;

    public CalendarPickAction(StreamingPortraitFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StreamingPortraitFragment fragment = this.fragment;
        if (fragment.p().D(StreamingDatePicker.COMPANION.getTag()) == null) {
            fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.PlayerCalendarButton.getString());
            // The event above is already sent, so a click while calendars is null is logged but
            // opens nothing.
            if (fragment.calendars != null) {
                long pos = fragment.getPlayerManager().getPlaybackOffset();
                StreamingDatePicker streamingDatePicker = SnapShotIntentFactory.newDatePicker(0, pos);
                Calendar current = Calendar.getInstance();
                // A positive offset is read as epoch milliseconds; zero or below keeps the present
                // time.
                if (0 < pos) {
                    current.setTimeInMillis(pos);
                }
                Calendar[] calendars = fragment.calendars;
                // Appends the current day to the selectable days.
                Object[] copy = Arrays.copyOf(calendars, calendars.length + 1);
                // Example: three known days give four slots, and slot 3 takes current even if that
                // day is already listed.
                copy[copy.length - 1] = current;
                Calendar[] days = (Calendar[]) copy;
                // The picker offers just these days (each trimmed to its midnight) and refreshes
                // its calendar when already shown.
                streamingDatePicker.setSelectableDays(days);
                streamingDatePicker.show(fragment.getParentFragmentManager(), StreamingDatePicker.COMPANION.getTag());
                fragment.p().e0("REQUEST_KEY_ON_SET_DAY", fragment.v(), new StreamingFragmentCallback(fragment, 5));
            }
        }
        return Unit.INSTANCE;
    }
}
