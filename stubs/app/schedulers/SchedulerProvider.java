// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name app.schedulers.SchedulerProvider: scheduler() is RxAndroid's main-thread scheduler.
package app.schedulers;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static scheduling.Scheduler scheduler() {
        return scheduling.Scheduler.mainThread();
    }
}
