// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name app.threads.SchedulerHolder: DEFAULT is the real IO scheduler.
package app.threads;

public final class SchedulerHolder {
    public static final scheduling.Scheduler DEFAULT = scheduling.Scheduler.io();

    private SchedulerHolder() {
    }
}
