package app.jalravik;

import com.pelvavio.safieviewer.data.model.Schedule;

/** What app.schedule.ScheduleAdapter tells its screen: a schedule row was tapped. */
public interface JalraVikListener {
    void onScheduleClicked(Schedule schedule, int position);
}
