// Stand-in for io.grpc.LoadBalancerRegistry (gRPC is not on the class path) under its shipped name ei.v0_2: providers by
// policy name; b = getProvider. Its Provider stands for io.grpc.LoadBalancerProvider (Q0 = parseLoadBalancingPolicyConfig).
package ei;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v0_2 {
    public abstract static class Provider {
        public abstract String getPolicyName();

        public abstract k1_2 Q0(Object rawConfig);
    }

    private final Map<String, Provider> providers = new LinkedHashMap<>();

    public synchronized void register(Provider provider) {
        providers.put(provider.getPolicyName(), provider);
    }

    public synchronized Provider b(String policyName) {
        return providers.get(policyName);
    }
}
