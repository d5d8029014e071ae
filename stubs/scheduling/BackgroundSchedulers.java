// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name scheduling.BackgroundSchedulers: background is the real IO scheduler.
package scheduling;

public final class BackgroundSchedulers {
    public static final scheduling.Scheduler background = scheduling.Scheduler.io();

    private BackgroundSchedulers() {
    }
}
