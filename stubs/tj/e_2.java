// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name tj.e_2: a is the real IO scheduler.
package tj;

public final class e_2 {
    public static final scheduling.Scheduler a = scheduling.Scheduler.io();

    private e_2() {
    }
}
