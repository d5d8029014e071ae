/*
 * Holds the schedule row binding that ScheduleAdapter fills, handing binding.e to the base holder.
 */
package app.schedule;

import app.binding.ScheduleDaysBaseBinding;

import g6.w1_2;

public final class ScheduleViewHolder extends w1_2 {
    public final ScheduleDaysBaseBinding binding;

    public ScheduleViewHolder(ScheduleDaysBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
