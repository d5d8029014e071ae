// Stand-in for org.koin.core.registry.ScopeRegistry under its shipped name vm.a_2: e is the registry's root scope qualifier.
package vm;

public final class a_2 {
    public static final um.b_2 e = new um.b_2(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());

    private a_2() {
    }
}
