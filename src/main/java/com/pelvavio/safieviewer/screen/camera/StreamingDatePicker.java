/*
 * A date-only picker dialog that opens on the day held in its timestamp argument, or today when
 * there are no arguments, and reports a newly chosen day as a fragment result. onCreate stores the
 * start time and seeds the picker. onViewCreated hides the header, year and done controls and
 * docks the calendar at the bottom. onDayOfMonthSelected ignores a tap on the day already held and
 * otherwise sends KEY_SELECTED_DAY and KEY_DIALOG_ID under REQUEST_KEY_ON_SET_DAY.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;


import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;


import java.util.Calendar;
import java.util.TimeZone;




import x8.FragmentResultHelper;

import app.camera.SnapShotIntentFactory;


public final class StreamingDatePicker extends DatePickerDialog {
    public static final SnapShotIntentFactory COMPANION = new SnapShotIntentFactory(4, 0);
    public static final String TAG = StreamingDatePicker.class.getSimpleName();
    /**
     * Time of the day last reported, keeping the time of day from the timestamp argument;
     * onDayOfMonthSelected compares against it and then replaces it.
     */
    public long selectedTimeMillis;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Calendar instance = Calendar.getInstance();
        BaseBundle arguments = getArguments();
        long timestamp;
        if (arguments != null) {
            // A bundle without timestamp gives 0, the epoch, not today; only a null bundle falls
            // back to now.
            timestamp = arguments.getLong("timestamp");
        } else {
            timestamp = Calendar.getInstance().getTimeInMillis();
        }
        selectedTimeMillis = timestamp;
        instance.setTimeInMillis(timestamp);
        // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, read in the default zone
        // and copied into a calendar in the picker's zone, so the same calendar date shows.
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        Calendar selected = Calendar.getInstance(getTimeZone());
        selected.set(1, year);
        selected.set(2, month);
        selected.set(5, day);
        // initialize keeps a copy with its time part cleared and gives the picker that copy's
        // zone, so every date in the picker uses one zone. The day picked is reported from
        // onDayOfMonthSelected, not through a date-set listener.
        initialize(null, selected);
        setVersion(DatePickerDialog.Version.VERSION_2);
        // The dialog closes once a day is picked but stays open when its host pauses.
        autoDismiss(true);
        dismissOnPause(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Show only the calendar, docked to the bottom of the screen.
        view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_date_picker_header).setVisibility(8);
        view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_date_picker_month_and_day).setVisibility(8);
        view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_date_picker_year).setVisibility(8);
        view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_day_picker_selected_date_layout).setVisibility(8);
        view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_done_background).setVisibility(8);
        ((FrameLayout) view.findViewById(com.pelvavio.safieviewer.R.id.mdtp_animator)).getLayoutParams().width = (int) (getResources()
                .getDisplayMetrics().widthPixels * 0.9);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // 81 is Gravity.BOTTOM plus CENTER_HORIZONTAL (80 + 1), with the window as
                    // wide as the screen; each step is skipped when the dialog, window or
                    // attributes are null.
                    attributes.gravity = 81;
                    attributes.width = getResources().getDisplayMetrics().widthPixels;
                }
            }
        }
    }

    @Override
    public final void onDayOfMonthSelected(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(selectedTimeMillis);
        // Tapping the day already held returns before super, so the same day is never reported
        // twice in a row.
        if (instance.get(1) == year && instance.get(2) == month && instance.get(5) == day) {
            return;
        }
        super.onDayOfMonthSelected(year, month, day);
        // set keeps the hour and minute of the stored time: 10:30 on 5 March with day 7 picked
        // gives 10:30 on 7 March.
        instance.set(year, month, day);
        selectedTimeMillis = instance.getTimeInMillis();
        BaseBundle arguments = getArguments();
        // getInt gives 0 when dialog_id is missing from an existing bundle, so KEY_DIALOG_ID is
        // left out only when there are no arguments.
        Integer dialogId = arguments != null ? Integer.valueOf(arguments.getInt("dialog_id")) : null;
        Bundle result = new Bundle();
        result.putLong("KEY_SELECTED_DAY", instance.getTimeInMillis());
        if (dialogId != null) {
            result.putInt("KEY_DIALOG_ID", dialogId);
        }
        FragmentResultHelper.sendResult(result, this, "REQUEST_KEY_ON_SET_DAY");
    }
}
