// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name hj.SchedulerProvider: get() is RxAndroid's main-thread scheduler.
package hj;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static scheduling.Scheduler get() {
        return scheduling.Scheduler.mainThread();
    }
}
