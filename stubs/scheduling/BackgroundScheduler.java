// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name scheduling.BackgroundScheduler: IO is the real IO scheduler.
package scheduling;

public final class BackgroundScheduler {
    public static final scheduling.Scheduler IO = scheduling.Scheduler.io();

    private BackgroundScheduler() {
    }
}
