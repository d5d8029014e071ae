/*
 * Time picker dialog that opens at the current hour and minute in 24-hour mode. The fragment is
 * itself the platform dialog's listener, so onTimeSet passes each picked time to an optional
 * OnTimeSetListener.
 */
package com.pelvavio.safieviewer.screen.common;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.ShippedDialogFragment;

import app.auth.OnTimeSetListener;

import kotlinsupport.NullChecks;

import java.util.Calendar;

public final class TimePickerFragment extends ShippedDialogFragment implements TimePickerDialog.OnTimeSetListener {
    public final OnTimeSetListener timeSetListener;

    public TimePickerFragment() {
        // With no listener, onTimeSet receives the picked time but passes it nowhere.
        this(null);
    }

    public TimePickerFragment(OnTimeSetListener timeSetListener) {
        this.timeSetListener = timeSetListener;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE, read in the device's
        // default time zone.
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        return new TimePickerDialog(getContext(), this, hour, minute, true);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        NullChecks.checkParameter("view", view);
        if (this.timeSetListener != null) {
            this.timeSetListener.onTimeSet(hourOfDay, minute);
        }
    }
}
