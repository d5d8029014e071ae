/*
 * Binds NotificationSchedule items into data-binding rows. g inflates a row and wraps its binding
 * in Holder, f fills that row from the schedule at its position, and a reports the count. The list
 * starts empty and is replaced as a whole through the public items field. Each delete button
 * captures its schedule id and row position at bind time and passes them, with kind 0, to
 * SelectionDialogClickListener.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScheduleItemBinding;
import app.binding.ScheduleItemBindingBase;
import app.camera.notification.FragmentContextHolder;
import app.camera.notification.SelectionDialogClickListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.NotificationSchedule;

import g6.w1_2;
import g6.x0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The notification settings screen's schedule list (item_notification_schedule): each row shows its number,
 * on and off times, weekdays and the destinations and events it applies to; the delete button asks first and
 * then deletes that schedule (SelectionDialogClickListener, kind 0). NotificationUpdateAction sets items.
 */
public final class CellListAdapter extends x0_2 {
    public final Context context;
    public final FragmentContextHolder listener;
    public final LayoutInflater inflater;
    /**
     * f casts each element to NotificationSchedule, so any other element type fails when its row
     * is bound.
     */
    public List items;

    public CellListAdapter(Context context, FragmentContextHolder listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Empty at first, so a() returns 0 and no row is bound before a list is set.
        this.items = Collections.emptyList();
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final w1_2 g(RecyclerView parent, int viewType) {
        ScheduleItemBindingBase binding = (ScheduleItemBindingBase) n_2.i(inflater, R.layout.item_notification_schedule, parent, false, null);
        return new Holder(binding);
    }

    @Override
    public final void f(w1_2 viewHolder, int position) {
        ScheduleItemBinding b = (ScheduleItemBinding) ((Holder) viewHolder).binding;
        NotificationSchedule schedule = (NotificationSchedule) items.get(position);
        // The same three texts and dirty bits as the timer list (app.schedule.ScheduleAdapter): number 1, off 2, on 4.
        b.summaryValue = context.getString(R.string.timer_setting_schedule_title_with_number, Integer.valueOf(position + 1));
        // titleValue holds the off time and detailValue holds the on time.
        b.titleValue = time(schedule.getOffHour(), schedule.getOffMinute());
        b.detailValue = time(schedule.getOnHour(), schedule.getOnMinute());
        // 7 is 1 | 2 | 4, which marks all three texts as changed at once. The binding is the lock.
        synchronized (b) {
            b.dirtyFlags |= 7L;
        }
        b.o();
        // A null recursion counts as no weekdays, so all seven day views get the inactive
        // background.
        List<String> days = schedule.getRecursion() != null ? Arrays.asList(schedule.getRecursion()) : Collections.<String>emptyList();
        // Matching is exact, so only lowercase English day names turn a day on.
        day(b.mondayText, days.contains("monday"));
        day(b.tuesdayText, days.contains("tuesday"));
        day(b.wednesdayText, days.contains("wednesday"));
        day(b.thursdayText, days.contains("thursday"));
        day(b.fridayText, days.contains("friday"));
        day(b.saturdayText, days.contains("saturday"));
        day(b.sundayText, days.contains("sunday"));
        // A null destination or event array gives an empty list, which hides the matching icons.
        List<String> destinations = schedule.getNotification() != null ? Arrays.asList(schedule.getNotification()) : Collections.<String>emptyList();
        List<String> events = schedule.getNotificationEvent() != null ? Arrays.asList(schedule.getNotificationEvent()) : Collections.<String>emptyList();
        b.iconMail.setVisibility(destinations.contains("mail") ? View.VISIBLE : View.GONE);
        b.iconPush.setVisibility(destinations.contains("push") ? View.VISIBLE : View.GONE);
        b.iconMotion.setVisibility(events.contains("motion") ? View.VISIBLE : View.GONE);
        b.iconSound.setVisibility(events.contains("sound") ? View.VISIBLE : View.GONE);
        b.iconPeopleDetection.setVisibility(events.contains("edge_pd") ? View.VISIBLE : View.GONE);
        b.iconConnection.setVisibility(events.contains("connection") ? View.VISIBLE : View.GONE);
        Integer scheduleId = schedule.getScheduleId();
        // A schedule without an id gets a null listener, so its button does nothing. The lambda
        // keeps the position from this bind, which is later handed to the delete handler.
        b.deleteButton.setOnClickListener(scheduleId == null ? null : v -> new AlertDialog.Builder(listener.context)
                .setTitle(R.string.common_confirm)
                .setMessage(b.summaryValue)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_delete, new SelectionDialogClickListener(listener.fragment, scheduleId.intValue(), position, 0))
                .show());
    }

    private static String time(Integer hour, Integer minute) {
        // For example, hour 7 and minute 5 give "7:05", and a null part reads as 0, so two nulls
        // give "0:00". Locale.US keeps the digits ASCII on any device locale.
        return String.format(Locale.US, "%d:%02d", hour != null ? hour : 0, minute != null ? minute : 0);
    }

    private void day(TextView view, boolean active) {
        // The text is white in every state, so only the background shows whether a day is on.
        view.setTextColor(context.getColor(R.color.white));
        view.setBackgroundResource(active ? R.drawable.bg_btn_weekday : R.drawable.bg_btn_weekday_nonactive);
    }

    /**
     * Keeps the inflated binding so that f can cast it and fill its views.
     */
    static final class Holder extends w1_2 {
        final ScheduleItemBindingBase binding;

        Holder(ScheduleItemBindingBase binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
