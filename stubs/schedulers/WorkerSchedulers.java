// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name schedulers.WorkerSchedulers: background is the real IO scheduler.
package schedulers;

public final class WorkerSchedulers {
    public static final scheduling.Scheduler background = scheduling.Scheduler.io();

    private WorkerSchedulers() {
    }
}
