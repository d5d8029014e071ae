/*
 * Click handler for DeviceSettingsNotificationAddFragment whose type picks the action: types 0 and
 * 1 open a time picker with timerMode "time_start" or "time_end", and any other type navigates up.
 * Before creating the picker it sets timerShown to true, and TimeSetListener sets timerShown back
 * to false once a time is chosen. The new picker is stored in the fragment's timePickerFragment
 * field.
 */
package app.camera.notification;

import android.view.View;

import app.navigation.NavControllers;
import app.runtime.Checks;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.DeviceSettingsNotificationAddFragment;
import com.pelvavio.safieviewer.screen.common.TimePickerFragment;

public final class ScheduleTimeClickListener implements View.OnClickListener {
    public final int type;
    public final DeviceSettingsNotificationAddFragment fragment;

    public ScheduleTimeClickListener(DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment, int type) {
        this.type = type;
        this.fragment = deviceSettingsNotificationAddFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DeviceSettingsNotificationAddFragment deviceSettingsNotificationAddFragment = this.fragment;
        switch (type) {
            case 0: {
                int flag = DeviceSettingsNotificationAddFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter("this$0", deviceSettingsNotificationAddFragment);
                deviceSettingsNotificationAddFragment.timerShown = true;
                deviceSettingsNotificationAddFragment.timerMode = "time_start";
                // TimeSetListener type 0 writes the chosen time into the binding's password field.
                TimePickerFragment timePickerFragment = new TimePickerFragment(new TimeSetListener(deviceSettingsNotificationAddFragment, 0));
                // Each click creates a new picker and overwrites this reference.
                deviceSettingsNotificationAddFragment.timePickerFragment = timePickerFragment;
                // Both modes use the same tag, "time_picker".
                timePickerFragment.r0(deviceSettingsNotificationAddFragment.a0().z(), "time_picker");
                return;
            }
            case 1: {
                int flag = DeviceSettingsNotificationAddFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter("this$0", deviceSettingsNotificationAddFragment);
                deviceSettingsNotificationAddFragment.timerShown = true;
                deviceSettingsNotificationAddFragment.timerMode = "time_end";
                // TimeSetListener type 1 writes the chosen time into the binding's emailAddress
                // field.
                TimePickerFragment timePickerFragment = new TimePickerFragment(new TimeSetListener(deviceSettingsNotificationAddFragment, 1));
                deviceSettingsNotificationAddFragment.timePickerFragment = timePickerFragment;
                timePickerFragment.r0(deviceSettingsNotificationAddFragment.a0().z(), "time_picker");
                return;
            }
            default: {
                int flag = DeviceSettingsNotificationAddFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter("this$0", deviceSettingsNotificationAddFragment);
                // The default branch opens no picker and leaves timerShown and timerMode
                // unchanged.
                NavControllers.findNavController(deviceSettingsNotificationAddFragment).navigateUp();
                return;
            }
        }
    }
}
