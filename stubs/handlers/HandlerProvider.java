// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name handlers.HandlerProvider: scheduler() is RxAndroid's main-thread scheduler.
package handlers;

public final class HandlerProvider {
    private HandlerProvider() {
    }

    public static scheduling.Scheduler scheduler() {
        return scheduling.Scheduler.mainThread();
    }
}
