package app.snapshot;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Carries the fragment, a date and a kind chosen by the caller. When a day is picked, a time
 * picker follows; the day and time then become the free period's start (kind 1) or end (any
 * other kind), the filter goes to the view model and the form is redrawn.
 */
public final class SearchDateFilter implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final SnapShotSearchFilterFragment this$0;
    public final Date date;

    public SearchDateFilter(SnapShotSearchFilterFragment this$0, Date date, int kind) {
        this.kind = kind;
        this.this$0 = this$0;
        this.date = date;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.date);
        calendar.set(year, month, dayOfMonth);
        new TimePickerDialog(view.getContext(), (timePicker, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            if (this.kind == 1) {
                this$0.filterData().setPeriodStart(calendar.getTime());
            } else {
                this$0.filterData().setPeriodEnd(calendar.getTime());
            }
            this$0.viewModel().applyFilter(this$0.filterData());
            this$0.bindFilterValues();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }
}
