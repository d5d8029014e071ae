// Stand-in for kotlinx.coroutines.JobKt (Job()); it hands on to the real one under its shipped name app.jobs.JobFactory.
package app.jobs;

public final class JobFactory {
    private JobFactory() {
    }

    public static vk.k1_2 create() {
        return new vk.k1_2(kotlinx.coroutines.JobKt.Job(null));
    }
}
