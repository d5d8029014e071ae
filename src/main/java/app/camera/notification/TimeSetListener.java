/*
 * Receives a picked hour and minute, formats them as zero-padded "HH:mm" text and stores the text
 * on the binding of DeviceSettingsNotificationAddFragment. Types 0 and 2 write to the binding's
 * password field, which SaveClickListener parses as the end time. Type 1 and any other value write
 * to emailAddress, which SaveClickListener parses as the start time. Every branch then clears
 * timerShown, which ScheduleTimeClickListener set before opening the picker.
 */
package app.camera.notification;

import app.auth.OnTimeSetListener;
import app.binding.AbstractLoginBinding;
import app.runtime.Checks;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment;

import java.util.Arrays;

public final class TimeSetListener implements OnTimeSetListener {
    public final int type;
    public final DeviceSettingsNotificationAddFragment fragment;

    public TimeSetListener(DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment, int type) {
        this.type = type;
        this.fragment = deviceSettingsNotificationAddFragment;
    }

    @Override
    public final void onTimeSet(int hour, int minute) {
        int type = this.type;
        DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment = this.fragment;
        switch (type) {
            case 0: {
                AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                // The fragment's binding must exist when the picker reports a time.
                Checks.checkNotNull(abstractLoginBinding);
                // "%02d" pads each number to two digits: hour 7 and minute 5 become "07:05", and
                // midnight becomes "00:00", which SaveClickListener turns into 24:00 when it is
                // used as an end time.
                String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                Checks.checkNotNullExpressionValue("format(format, *args)", time);
                abstractLoginBinding.setPassword(time);
                // timerShown is reset after the text is stored, so it is true only between the
                // click and the chosen time.
                deviceSettingsNotificationAddFragment.timerShown = false;
                return;
            }
            case 1: {
                AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(abstractLoginBinding);
                String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                Checks.checkNotNullExpressionValue("format(format, *args)", time);
                // Same formatting as type 0, but the text goes to emailAddress.
                abstractLoginBinding.setEmailAddress(time);
                deviceSettingsNotificationAddFragment.timerShown = false;
                return;
            }
            case 2: {
                AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(abstractLoginBinding);
                String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                Checks.checkNotNullExpressionValue("format(format, *args)", time);
                // Type 2 repeats type 0 and writes to password.
                abstractLoginBinding.setPassword(time);
                deviceSettingsNotificationAddFragment.timerShown = false;
                return;
            }
            default: {
                AbstractLoginBinding abstractLoginBinding = deviceSettingsNotificationAddFragment.binding;
                Checks.checkNotNull(abstractLoginBinding);
                String time = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
                Checks.checkNotNullExpressionValue("format(format, *args)", time);
                // Any other type repeats type 1 and writes to emailAddress.
                abstractLoginBinding.setEmailAddress(time);
                deviceSettingsNotificationAddFragment.timerShown = false;
                return;
            }
        }
    }
}
