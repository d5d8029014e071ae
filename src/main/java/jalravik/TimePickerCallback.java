package jalravik;

import app.auth.OnTimeSetListener;
import app.binding.ScheduleFormBinding;

import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerAddScheduleFragment;

import java.util.Locale;

/**
 * Writes the picked time into the timer add screen as "HH:MM": the start request into scheduleNote and the
 * end request into scheduleName, where SaveClickListener(1) reads them.
 */
public final class TimePickerCallback implements OnTimeSetListener {
    public final DeviceSettingsTimerAddScheduleFragment fragment;
    public final int requestCode;

    public TimePickerCallback(DeviceSettingsTimerAddScheduleFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onTimeSet(int hour, int minute) {
        ScheduleFormBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        String time = String.format(Locale.US, "%02d:%02d", hour, minute);
        if (requestCode == DeviceSettingsTimerAddScheduleFragment.TIME_START_REQUEST) {
            binding.setScheduleNote(time);
        } else {
            binding.setScheduleName(time);
        }
        fragment.timerShown = false;
    }
}
