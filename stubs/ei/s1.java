// Stand-in for io.grpc.Status.Code (gRPC is not on the class path) under its shipped name ei.s1: the status codes with
// their numbers (I).
package ei;

public enum s1 {
    OK(0), CANCELLED(1), UNKNOWN(2), INVALID_ARGUMENT(3), DEADLINE_EXCEEDED(4), NOT_FOUND(5), ALREADY_EXISTS(6),
    PERMISSION_DENIED(7), RESOURCE_EXHAUSTED(8), FAILED_PRECONDITION(9), ABORTED(10), OUT_OF_RANGE(11), UNIMPLEMENTED(12),
    INTERNAL(13), UNAVAILABLE(14), DATA_LOSS(15), UNAUTHENTICATED(16);

    public final int I;

    s1(int value) {
        this.I = value;
    }
}
