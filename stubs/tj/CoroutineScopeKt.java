// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its shipped name tj.CoroutineScopeKt: scheduler is the real IO scheduler.
package tj;

public final class CoroutineScopeKt {
    public static final scheduling.Scheduler scheduler = scheduling.Scheduler.io();

    private CoroutineScopeKt() {
    }
}
