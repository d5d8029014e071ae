// Stand-in for kotlinx.coroutines.JobKt/SupervisorKt; it hands on to the real ones under its shipped name jobs.Jobs.
package jobs;

public final class Jobs {
    private Jobs() {
    }

    public static vk.k1_2 newJob() {
        return new vk.k1_2(kotlinx.coroutines.JobKt.Job(null));
    }

    public static vk.k1_2 supervisorJob() {
        return new vk.k1_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }
}
