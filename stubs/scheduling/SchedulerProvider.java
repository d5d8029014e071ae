// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name scheduling.SchedulerProvider: mainThread() is RxAndroid's main-thread scheduler.
package scheduling;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static scheduling.Scheduler mainThread() {
        return scheduling.Scheduler.mainThread();
    }
}
