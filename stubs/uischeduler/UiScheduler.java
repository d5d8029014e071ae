// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name uischeduler.UiScheduler: get() is RxAndroid's main-thread scheduler.
package uischeduler;

public final class UiScheduler {
    private UiScheduler() {
    }

    public static scheduling.Scheduler get() {
        return scheduling.Scheduler.mainThread();
    }
}
