// Stand-in for an R8 lambda of the shipped build under the name fi.n_2; kind 0 is gRPC's NOOP proxy detector (no proxy).
package fi;

public final class n_2 implements o2_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object proxyFor(java.net.SocketAddress targetServerAddress) {
        return null;
    }
}
