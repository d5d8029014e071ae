// Stand-in for the grpc-internal timer object a shared timer resource is asked about, under the name ei.TimerHandle.
package ei;

public interface TimerHandle {
    boolean isRunning();

    int pendingCount();
}
