// Stand-in for the grpc-internal object a shared resource (variant 19) is asked about, under the name ei.ConnectionInfo.
package ei;

public interface ConnectionInfo {
    boolean isOpen();

    int count();
}
