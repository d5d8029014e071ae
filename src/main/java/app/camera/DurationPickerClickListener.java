/*
 * Handles the buttons of the clip-duration picker; the int code given at construction picks the
 * action. Codes 0 and 1 reset the from or to calendar to the view model's createdAt time. Code 2
 * sends the back-to-controller result. Codes 3 and 4 open a date picker, and 5 and any other code
 * open a time picker. Each picker gets a dialog id that DurationPickerResultListener later reads
 * to know which calendar and which part to update: 1000 is from-date, 1002 is to-date, 1001 is
 * from-time, and 1003 is to-time.
 */
package app.camera;

import android.os.Bundle;
import android.view.View;

import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.common.TimePickerDialogFragment;


import java.util.Calendar;

public final class DurationPickerClickListener implements View.OnClickListener {
    public final int type;
    public final DurationPickerFragment fragment;

    public DurationPickerClickListener(DurationPickerFragment durationPickerFragment, int i) {
        this.type = i;
        this.fragment = durationPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DurationPickerFragment durationPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipFromTime;
                // Overwrites both date and time of clipFromTime with createdAt, in milliseconds.
                // No shift of the other end is made here, and updateDisplay must follow for the
                // new value to show.
                calendar.setTimeInMillis(((CameraViewModel) durationPickerFragment.settings.getValue()).createdAt);
                durationPickerFragment.updateDisplay();
                return;
            }
            case 1: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipToTime;
                // Same reset as code 0, applied to the end of the range.
                calendar.setTimeInMillis(((CameraViewModel) durationPickerFragment.settings.getValue()).createdAt);
                durationPickerFragment.updateDisplay();
                return;
            }
            case 2: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                x8.FragmentResultHelper.sendResult(new Bundle(), durationPickerFragment, "REQUEST_KEY_BACK_TO_CONTROLLER");
                return;
            }
            case 3: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipFromTime;
                // The current from-time seeds the picker; id 1000 marks the result as the
                // from-date.
                durationPickerFragment.showDatePicker(1000, calendar.getTimeInMillis());
                return;
            }
            case 4: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipToTime;
                // The picker opens on the current to-time, and id 1002 later sends the picked day
                // to clipToTime.
                durationPickerFragment.showDatePicker(1002, calendar.getTimeInMillis());
                return;
            }
            case 5: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipFromTime;
                // Both time pickers use the same tag, so the dialog id, not the tag, tells them
                // apart when the result comes back.
                newTimePicker(1001, calendar).show(durationPickerFragment.getChildFragmentManager(), TimePickerDialogFragment.Companion.getTAG());
                return;
            }
            default: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                Calendar calendar = durationPickerFragment.clipToTime;
                newTimePicker(1003, calendar).show(durationPickerFragment.getChildFragmentManager(), TimePickerDialogFragment.Companion.getTAG());
                return;
            }
        }
    }

    /**
     * The time picker opened on the calendar's hour, minute and second; dialogId comes back with
     * the picked time (KEY_DIALOG_ID).
     */
    private static TimePickerDialogFragment newTimePicker(int dialogId, Calendar calendar) {
        TimePickerDialogFragment picker = new TimePickerDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("dialog_id", dialogId);
        // The order must be hour, minute, second, matching intArray[0..2] in the result listener;
        // for example, 14:05:30 gives {14, 5, 30}.
        arguments.putIntArray("time", new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)});
        picker.setArguments(arguments);
        return picker;
    }
}
