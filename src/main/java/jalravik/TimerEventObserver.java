/*
 * Turns the timer screen's view-model values into screen updates, branching on the kind fixed at
 * construction. Kind 0 converts the schedules into a list, gives it to the adapter, records their
 * count and toggles the empty text; every other kind only uses a non-null value as a signal to
 * call loadTimers.
 */
package jalravik;

import android.content.Context;
import android.view.View;

import app.schedule.ScheduleAdapter;

import com.pelvavio.safieviewer.data.model.Schedule;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timer list's observers: kind 0 shows the fetched schedules; kind 1 (a schedule was deleted) and kind 2
 * (a schedule was saved) fetch the list again.
 */
public final class TimerEventObserver implements Function1<Object, Unit> {
    public final Context context;
    public final DeviceSettingsTimerFragment fragment;
    public final int kind;

    /**
     * Shorthand for the kind 0 observer that shows the fetched list.
     */
    public TimerEventObserver(DeviceSettingsTimerFragment fragment, Context context) {
        this(context, fragment, 0);
    }

    public TimerEventObserver(Context context, DeviceSettingsTimerFragment fragment, int kind) {
        this.context = context;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                if (value == null) {
                    return Unit.INSTANCE;
                }
                // The value arrives untyped: an array is wrapped by Arrays.asList, a List is used
                // as given, and anything else counts as empty.
                List<Schedule> schedules = value instanceof Schedule[]
                        ? Arrays.asList((Schedule[]) value)
                        : (value instanceof List ? (List<Schedule>) value : Collections.<Schedule>emptyList());
                ScheduleAdapter adapter = fragment.timerAdapter;
                // Without an adapter the rows are not refreshed, yet the count and empty text
                // below still update.
                if (adapter != null) {
                    adapter.items = schedules;
                    adapter.d();
                }
                // The add button checks this count against the limit of 10.
                fragment.selectedIndex = schedules.size();
                fragment.binding.emptyText.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default:
                if (value != null) {
                    fragment.loadTimers();
                }
                return Unit.INSTANCE;
        }
    }
}
