/*
 * Applies results from the date and time pickers to the clip range held by a
 * DurationPickerFragment. Code 0 takes date results and copies the picked year, month and day into
 * clipFromTime (id 1000) or clipToTime (id 1002). Any other code takes time results and copies the
 * hour, minute and second in the same way (ids 1001 and 1003). After each edit it calls the
 * fragment's shift method for the opposite end, then updateDisplay. The field numbers are
 * java.util.Calendar constants: 1 is YEAR, 2 is MONTH, 5 is DAY_OF_MONTH, 11 is HOUR_OF_DAY, 12 is
 * MINUTE and 13 is SECOND.
 */
package app.camera;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingDatePicker;

import java.util.Calendar;

public final class DurationPickerResultListener implements androidx.fragment.app.a1_2 {
    public final int type;
    public final DurationPickerFragment fragment;

    public DurationPickerResultListener(DurationPickerFragment durationPickerFragment, int i) {
        this.type = i;
        this.fragment = durationPickerFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void b(Bundle bundle, String str) {
        int i = this.type;
        DurationPickerFragment durationPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                // A missing id reads as 0, which matches neither branch, so no calendar changes;
                // the date picker is still dismissed below.
                int dialogId = bundle.getInt("KEY_DIALOG_ID");
                long selectedDay = bundle.getLong("KEY_SELECTED_DAY");
                // Reads the picked day in the default time zone; only its date fields are used, so
                // the clip keeps its time of day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(selectedDay);
                if (dialogId != 1000) {
                    if (dialogId == 1002) {
                        Calendar clipToTime = durationPickerFragment.clipToTime;
                        clipToTime.set(1, calendar.get(1));
                        clipToTime.set(2, calendar.get(2));
                        clipToTime.set(5, calendar.get(5));
                        // A to-date edit is followed by shiftClipFromLater, and a from-date edit
                        // by shiftClipToEarlier, before the redisplay.
                        durationPickerFragment.shiftClipFromLater();
                        durationPickerFragment.updateDisplay();
                    }
                } else {
                    Calendar clipFromTime = durationPickerFragment.clipFromTime;
                    clipFromTime.set(1, calendar.get(1));
                    clipFromTime.set(2, calendar.get(2));
                    clipFromTime.set(5, calendar.get(5));
                    durationPickerFragment.shiftClipToEarlier();
                    durationPickerFragment.updateDisplay();
                }
                // Runs for every date result, whatever the id, and does nothing if no
                // StreamingDatePicker is found under that tag.
                Fragment datePicker = durationPickerFragment.m().D(StreamingDatePicker.COMPANION.getTag());
                if (datePicker instanceof StreamingDatePicker) {
                    ((StreamingDatePicker) datePicker).dismiss();
                    return;
                }
                return;
            }
            default: {
                DialogResultKeys loadDeviceJob = DurationPickerFragment.DEFAULT_RANGE;
                int[] intArray = bundle.getIntArray("KEY_INPUT_TIME");
                // A result without "KEY_INPUT_TIME" is ignored. The array must hold at least three
                // entries, or indexing throws.
                if (intArray != null) {
                    int dialogId = bundle.getInt("KEY_DIALOG_ID", 0);
                    if (dialogId != 1001) {
                        if (dialogId == 1003) {
                            Calendar clipToTime = durationPickerFragment.clipToTime;
                            clipToTime.set(11, intArray[0]);
                            clipToTime.set(12, intArray[1]);
                            // Date fields stay as they were; only the time of day changes, for
                            // example to 14:05:30.
                            clipToTime.set(13, intArray[2]);
                            durationPickerFragment.shiftClipFromLater();
                            durationPickerFragment.updateDisplay();
                            return;
                        }
                        return;
                    }
                    Calendar clipFromTime = durationPickerFragment.clipFromTime;
                    clipFromTime.set(11, intArray[0]);
                    clipFromTime.set(12, intArray[1]);
                    clipFromTime.set(13, intArray[2]);
                    durationPickerFragment.shiftClipToEarlier();
                    durationPickerFragment.updateDisplay();
                    return;
                }
                return;
            }
        }
    }
}
