// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name threading.SchedulerProvider: mainThread() is RxAndroid's main-thread scheduler.
package threading;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static scheduling.Scheduler mainThread() {
        return scheduling.Scheduler.mainThread();
    }
}
