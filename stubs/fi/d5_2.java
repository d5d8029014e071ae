// Stand-in for io.grpc.internal.ServiceConfigUtil.PolicySelection (gRPC is not on the class path) under its shipped name
// fi.d5_2: a provider with its parsed config.
package fi;

public final class d5_2 {
    public final ei.v0_2.Provider a;
    public final Object b;

    public d5_2(ei.v0_2.Provider provider, Object config) {
        this.a = provider;
        this.b = config;
    }
}
