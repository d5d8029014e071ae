// Stand-in for io.grpc.internal.ProxyDetectorImpl (gRPC is not on the class path) under its shipped name fi.g4_2: the
// system proxy selector's proxy for an address; e is the override address read from GRPC_PROXY_EXP.
package fi;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class g4_2 implements o2_2 {
    public static final String e = System.getenv("GRPC_PROXY_EXP");

    @Override
    public Object proxyFor(SocketAddress targetServerAddress) {
        if (!(targetServerAddress instanceof InetSocketAddress) || ProxySelector.getDefault() == null) {
            return null;
        }
        InetSocketAddress address = (InetSocketAddress) targetServerAddress;
        List<Proxy> proxies = ProxySelector.getDefault().select(URI.create("https://" + address.getHostString() + ":" + address.getPort()));
        for (Proxy proxy : proxies) {
            if (proxy.type() != Proxy.Type.DIRECT) {
                return proxy;
            }
        }
        return null;
    }
}
