/*
 * Turns a tap on a timer row into a confirmation dialog: cancel does nothing, and delete hands the
 * schedule's id, its row position and kind 1 to SelectionDialogClickListener, which performs the
 * deletion.
 */
package jalravik;

import android.app.AlertDialog;
import android.content.Context;

import app.camera.notification.SelectionDialogClickListener;
import app.jalravik.JalraVikListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Schedule;
import com.pelvavio.safieviewer.screen.camera.device_settings.timer_settings.DeviceSettingsTimerFragment;

/** The timer list's row taps: asks before deleting the tapped schedule (SelectionDialogClickListener deletes it). */
public final class TimerCellListener implements JalraVikListener {
    public final DeviceSettingsTimerFragment fragment;
    public final Context context;

    public TimerCellListener(DeviceSettingsTimerFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onScheduleClicked(Schedule schedule, int position) {
        Integer scheduleId = schedule.getScheduleId();
        // The delete listener takes an int id, so a schedule whose id is null is ignored and no
        // dialog opens.
        if (scheduleId == null) {
            return;
        }
        // The message numbers schedules from one, so the row at position 0 is titled as schedule
        // 1.
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(context.getString(R.string.timer_setting_schedule_title_with_number, Integer.valueOf(position + 1)))
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_delete, new SelectionDialogClickListener(fragment, scheduleId.intValue(), position, 1))
                .show();
    }
}
