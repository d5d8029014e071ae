// Stand-in for kotlinx.coroutines.JobKt/SupervisorKt; it hands on to the real ones under its shipped name jobs.Jobs.
package jobs;

public final class Jobs {
    private Jobs() {
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
