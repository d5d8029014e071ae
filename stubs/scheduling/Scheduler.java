// Stand-in for io.reactivex.rxjava3.core.Scheduler under its shipped name scheduling.Scheduler: the most derived of the
// scheduler's aliases (ij.e_2, scheduling.TaskScheduler), so one value meets each declared type. io() and mainThread() wrap
// the real RxJava IO scheduler and RxAndroid's main-thread scheduler.
package scheduling;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class Scheduler extends TaskScheduler {
    private static final Scheduler IO = new Scheduler(Schedulers.io());
    private static final Scheduler MAIN = new Scheduler(AndroidSchedulers.mainThread());

    public Scheduler(io.reactivex.rxjava3.core.Scheduler real) {
        super(real);
    }

    public static Scheduler io() {
        return IO;
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
