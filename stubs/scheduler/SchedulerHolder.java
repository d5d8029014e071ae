// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name scheduler.SchedulerHolder: background is the real IO scheduler.
package scheduler;

public final class SchedulerHolder {
    public static final scheduling.Scheduler background = scheduling.Scheduler.io();

    private SchedulerHolder() {
    }
}
