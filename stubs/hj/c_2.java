// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its shipped name hj.c_2: a() is RxAndroid's main-thread scheduler.
package hj;

public final class c_2 {
    private c_2() {
    }

    public static scheduling.Scheduler a() {
        return scheduling.Scheduler.mainThread();
    }
}
