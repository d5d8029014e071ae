// Stand-in for the grpc-internal object a shared resource is asked about, under the name ei.StatusSource.
package ei;

public interface StatusSource {
    boolean isActive();

    int size();
}
