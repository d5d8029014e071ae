// Stand-in for a grpc-internal interface (not served on the class path here) under the name ei.ProbeFactory: the two questions a shared grpc resource is asked about the object it holds, isHealthy and queueSize.
package ei;

public interface ProbeFactory {
    boolean isHealthy(Object obj);

    int queueSize(Object obj);
}
