/*
 * Reports a tap on one schedule row: the schedule and position captured at construction are
 * passed, on click, to the listener held by the adapter.
 */
package app.timer;

import android.view.View;

import app.schedule.ScheduleAdapter;

import com.pelvavio.safieviewer.data.model.Schedule;

/** A schedule row's click: hands the row's schedule and position to the adapter's listener. */
public final class ScheduleClickListener implements View.OnClickListener {
    public final Schedule schedule;
    public final ScheduleAdapter adapter;
    public final int position;
    public final int kind;

    public ScheduleClickListener(Schedule schedule, ScheduleAdapter adapter, int position, int kind) {
        this.schedule = schedule;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener field is read on each click, so a listener set on the adapter
        // after this object was built still receives the tap.
        this.adapter.listener.onScheduleClicked(this.schedule, this.position);
    }
}
