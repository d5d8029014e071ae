// Stand-in for org.koin.core.scope.Scope under its shipped name wm.Scope; the same wrapper as wm.a_2 (both names reach the same definitions).
package wm;

public class Scope extends a_2 {
    public Scope(org.koin.core.scope.Scope real) {
        super(real);
    }
}
