// Stand-in for kotlinx.coroutines.JobKt (Job()); it hands on to the real one under its shipped name jobs.JobFactory.
package jobs;

public final class JobFactory {
    private JobFactory() {
    }

    public static vk.k1_2 newJob() {
        return new vk.k1_2(kotlinx.coroutines.JobKt.Job(null));
    }
}
