// Stand-in for io.grpc.NameResolver.ConfigOrError (gRPC is not on the class path) under its shipped name ei.k1_2: either an
// error status (a) or a parsed config (b).
package ei;

public final class k1_2 {
    public final t1_2 a;
    public final Object b;

    public k1_2(Object configOrStatus) {
        if (configOrStatus instanceof t1_2) {
            this.a = (t1_2) configOrStatus;
            this.b = null;
        } else {
            this.a = null;
            this.b = configOrStatus;
        }
    }
}
