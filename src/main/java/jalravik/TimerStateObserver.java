package jalravik;

import android.content.Context;

import app.navigation.NavControllers;

import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The timer add screen's observers: kind 0 (the schedule was saved) goes back to the list, kind 1 (the session ended) starts the app again (hc.p0_2.H0). */
public final class TimerStateObserver implements Function1<Object, Unit> {
    public final Context context;
    public final DeviceSettingsTimerAddScheduleFragment fragment;
    public final int kind;

    public TimerStateObserver(Context context, DeviceSettingsTimerAddScheduleFragment fragment, int kind) {
        this.context = context;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (kind == 0) {
            if (value != null) {
                NavControllers.findNavController(fragment).navigateUp();
            }
        } else if (Boolean.TRUE.equals(value)) {
            hc.p0_2.H0(context);
        }
        return Unit.INSTANCE;
    }
}
