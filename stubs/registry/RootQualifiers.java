// Stand-in for org.koin.core.registry.ScopeRegistry (its root scope qualifier) under its shipped name registry.RootQualifiers;
// root is the same qualifier as vm.a_2.e.
package registry;

public final class RootQualifiers {
    public static final org.koin.core.qualifier.Qualifier root = vm.a_2.e;

    private RootQualifiers() {
    }
}
