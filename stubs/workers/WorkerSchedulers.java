// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name workers.WorkerSchedulers: background is the real IO scheduler.
package workers;

public final class WorkerSchedulers {
    public static final scheduling.Scheduler background = scheduling.Scheduler.io();

    private WorkerSchedulers() {
    }
}
