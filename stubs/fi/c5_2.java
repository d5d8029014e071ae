// Stand-in for io.grpc.internal.ServiceConfigUtil.LbConfig (gRPC is not on the class path) under its shipped name fi.c5_2:
// a policy name (a) with its raw config (b).
package fi;

import java.util.Map;

public final class c5_2 {
    public final String a;
    public final Map<String, ?> b;

    public c5_2(String policyName, Map<String, ?> rawConfig) {
        this.a = policyName;
        this.b = rawConfig;
    }
}
