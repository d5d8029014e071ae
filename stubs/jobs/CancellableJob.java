// Stand-in for kotlinx.coroutines.Job; it extends the real interface (through vk.u0_2, one chain with the other Job aliases) under its shipped name jobs.CancellableJob.
package jobs;

public interface CancellableJob extends vk.u0_2 {
}
