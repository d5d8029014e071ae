// Stand-in for kotlinx.coroutines.Job; it extends the real interface under its shipped name jobs.CancellableJob.
package jobs;

public interface CancellableJob extends kotlinx.coroutines.Job {
}
