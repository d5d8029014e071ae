// Stand-in for io.grpc.ProxyDetector (gRPC is not on the class path) under its shipped name fi.o2_2: the proxy to use for
// an address, or null.
package fi;

public interface o2_2 {
    Object proxyFor(java.net.SocketAddress targetServerAddress) throws java.io.IOException;
}
