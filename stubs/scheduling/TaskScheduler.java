// Stand-in for io.reactivex.rxjava3.core.Scheduler under its shipped name scheduling.TaskScheduler (the same wrapper as ij.e_2).
package scheduling;

public class TaskScheduler extends ij.e_2 {
    public TaskScheduler(io.reactivex.rxjava3.core.Scheduler real) {
        super(real);
    }
}
