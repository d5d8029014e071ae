// Stand-in for kotlinx.coroutines.JobKt; it hands on to the real one under its shipped name runtime.Jobs.
package runtime;

public final class Jobs {
    private Jobs() {
    }

    public static vk.k1_2 newJob() {
        return new vk.k1_2(kotlinx.coroutines.JobKt.Job(null));
    }

    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
