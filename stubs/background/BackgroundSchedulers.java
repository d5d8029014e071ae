// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name background.BackgroundSchedulers: DEFAULT, scheduler is the real IO scheduler.
package background;

public final class BackgroundSchedulers {
    public static final scheduling.Scheduler DEFAULT = scheduling.Scheduler.io();
    public static final scheduling.Scheduler scheduler = scheduling.Scheduler.io();

    private BackgroundSchedulers() {
    }
}
