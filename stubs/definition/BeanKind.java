// Stand-in for org.koin.core.definition.Kind under its shipped name definition.BeanKind; each constant names the real kind.
package definition;

public enum BeanKind {
    Singleton(om.b_2.Singleton),
    Factory(om.b_2.Factory),
    Scoped(om.b_2.Scoped);

    public final om.b_2 real;

    BeanKind(om.b_2 real) {
        this.real = real;
    }
}
