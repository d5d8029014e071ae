// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name schedulers.Schedulers: background is the real IO scheduler.
package schedulers;

public final class Schedulers {
    public static final scheduling.Scheduler background = scheduling.Scheduler.io();

    private Schedulers() {
    }
}
