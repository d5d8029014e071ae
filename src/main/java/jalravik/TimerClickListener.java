package jalravik;

import android.view.View;

import app.navigation.NavControllers;

import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment;
import com.pelvavio.safieviewer.screen.common.TimePickerFragment;

/**
 * The timer add screen's clicks: type 0 opens the picker in time_start mode, 1 in time_end mode, and any
 * other value navigates up (as app.camera.notification.ScheduleTimeClickListener does for the notification
 * add screen).
 */
public final class TimerClickListener implements View.OnClickListener {
    public final DeviceSettingsTimerAddScheduleFragment fragment;
    public final int type;

    public TimerClickListener(DeviceSettingsTimerAddScheduleFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        DeviceSettingsTimerAddScheduleFragment f = this.fragment;
        switch (type) {
            case 0:
                show(f, "time_start", DeviceSettingsTimerAddScheduleFragment.TIME_START_REQUEST);
                return;
            case 1:
                show(f, "time_end", DeviceSettingsTimerAddScheduleFragment.TIME_END_REQUEST);
                return;
            default:
                NavControllers.findNavController(f).navigateUp();
        }
    }

    private static void show(DeviceSettingsTimerAddScheduleFragment f, String mode, int requestCode) {
        // The flag is set before the picker is shown; TimePickerCallback clears it once a time is chosen.
        f.timerShown = true;
        f.timerMode = mode;
        TimePickerFragment timePickerFragment = new TimePickerFragment(new TimePickerCallback(f, requestCode));
        f.timePickerFragment = timePickerFragment;
        timePickerFragment.r0(f.a0().z(), "time_picker");
    }
}
