/*
 * Shows a list of timer schedules, one row per Schedule, each with a numbered title, on and off
 * times and seven weekday labels. The base class asks a() for the count, g() for new rows and f()
 * to fill a row; f reads the schedule from items at the same index. Row clicks go to a
 * ScheduleClickListener that receives the schedule, this adapter and the index.
 */
package app.schedule;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScheduleDaysBaseBinding;
import app.binding.ScheduleDaysBinding;
import app.jalravik.JalraVikListener;
import app.timer.ScheduleClickListener;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Schedule;

import g6.w1_2;
import g6.x0_2;

import hc.p0_2;

import java.util.Arrays;
import java.util.List;

import zj.l_2;
import zj.q_2;

public final class ScheduleAdapter extends x0_2 {
    public final Context context;
    public final JalraVikListener listener;
    public final LayoutInflater inflater;
    /**
     * a() reports this list's size and f() reads it by index, so both must see the same list.
     */
    public List items;

    public ScheduleAdapter(Context context, JalraVikListener listener) {
        this.context = context;
        this.listener = listener;
        // The inflater is made once from the context and reused by g() for every row.
        LayoutInflater from = LayoutInflater.from(context);
        p0_2.q("from(...)", from);
        this.inflater = from;
        this.items = q_2.I;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(w1_2 viewHolderBase, int index) {
        ScheduleViewHolder holder = (ScheduleViewHolder) viewHolderBase;
        Schedule schedule = (Schedule) this.items.get(index);
        ScheduleDaysBaseBinding b = holder.binding;
        // Titles count from one: index 0 becomes schedule 1, index 2 becomes schedule 3.
        String title = this.context.getString(R.string.timer_setting_schedule_title_with_number, Integer.valueOf(index + 1));
        // Each value is stored on the binding, marked dirty, announced and then rebound.
        ScheduleDaysBinding bindingImpl = (ScheduleDaysBinding) b;
        // The title goes into deleteLabel with dirty bit 1 and id 56; each field has its own bit,
        // so marking one leaves the others' flags as they are.
        bindingImpl.deleteLabel = title;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.c(56);
        bindingImpl.o();
        // Hours print without padding and minutes always with two digits: 7 and 5 give 7:05, 18
        // and 30 give 18:30.
        String onTime = String.format("%d:%02d", Arrays.copyOf(new Object[]{schedule.getOnHour(), schedule.getOnMinute()}, 2));
        p0_2.q("format(format, *args)", onTime);
        // The start time uses bit 4 and id 49; the end time below uses bit 2 and id 14.
        bindingImpl.startLabel = onTime;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.c(49);
        bindingImpl.o();
        String offTime = String.format("%d:%02d", Arrays.copyOf(new Object[]{schedule.getOffHour(), schedule.getOffMinute()}, 2));
        p0_2.q("format(format, *args)", offTime);
        bindingImpl.endLabel = offTime;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.c(14);
        bindingImpl.o();
        // All seven days are reset to white text on the inactive background before any is
        // highlighted, because a recycled row may still show the days of an earlier schedule.
        b.mondayText.setTextColor(this.context.getColor(R.color.white));
        b.mondayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.tuesdayText.setTextColor(this.context.getColor(R.color.white));
        b.tuesdayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.wednesdayText.setTextColor(this.context.getColor(R.color.white));
        b.wednesdayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.thursdayText.setTextColor(this.context.getColor(R.color.white));
        b.thursdayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.fridayText.setTextColor(this.context.getColor(R.color.white));
        b.fridayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.saturdayText.setTextColor(this.context.getColor(R.color.white));
        b.saturdayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        b.sundayText.setTextColor(this.context.getColor(R.color.white));
        b.sundayText.setBackgroundResource(R.drawable.bg_btn_weekday_nonactive);
        // A day is highlighted when its lowercase English name, such as monday, is in the
        // recursion array; only the background changes, and the text stays white.
        String[] recursion = schedule.getRecursion();
        Boolean containsMonday;
        if (recursion != null) {
            containsMonday = l_2.c1("monday", recursion);
        } else {
            containsMonday = null;
        }
        p0_2.o(containsMonday);
        if (containsMonday) {
            b.mondayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("tuesday", schedule.getRecursion())) {
            b.tuesdayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("wednesday", schedule.getRecursion())) {
            b.wednesdayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("thursday", schedule.getRecursion())) {
            b.thursdayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("friday", schedule.getRecursion())) {
            b.fridayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("saturday", schedule.getRecursion())) {
            b.saturdayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        if (l_2.c1("sunday", schedule.getRecursion())) {
            b.sundayText.setBackgroundResource(R.drawable.bg_btn_weekday);
        }
        // The listener is rebuilt on each bind so that it carries this row's current schedule and
        // index.
        b.e.setOnClickListener(new ScheduleClickListener(schedule, this, index, 1));
    }

    @Override
    public final w1_2 g(RecyclerView v, int viewType) {
        p0_2.r("parent", v);
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Every row uses item_timer_schedule; viewType is ignored.
        ScheduleDaysBaseBinding binding = (ScheduleDaysBaseBinding) n_2.i(this.inflater, R.layout.item_timer_schedule, v, false, null);
        p0_2.q("inflate(...)", binding);
        return new ScheduleViewHolder(binding);
    }
}
