// Stand-in for org.koin.core.Koin under its shipped name n.h_2: the most derived of the Koin wrapper's shipped names
// (container.KoinInstance, di.KoinInstance, inject.KoinInstance, inject.Koin), so one instance meets each declared type;
// i() is createEagerInstances.
package n;

public class h_2 extends inject.Koin {
    public h_2(org.koin.core.Koin real) {
        super(real);
    }

    public void i() {
        real.createEagerInstances();
    }
}
