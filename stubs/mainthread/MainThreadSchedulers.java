// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name mainthread.MainThreadSchedulers: scheduler() is RxAndroid's main-thread scheduler.
package mainthread;

public final class MainThreadSchedulers {
    private MainThreadSchedulers() {
    }

    public static scheduling.Scheduler scheduler() {
        return scheduling.Scheduler.mainThread();
    }
}
