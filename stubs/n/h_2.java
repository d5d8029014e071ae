// Stand-in for org.koin.core.Koin under its shipped name n.h_2: the most derived of the Koin wrapper's shipped names
// (container.KoinInstance, di.KoinInstance, inject.KoinInstance, inject.Koin), so one instance meets each declared type;
// i() is createEagerInstances (with the application registered in the library's GlobalContext).
package n;

public class h_2 extends inject.Koin {
    /** The Koin application this Koin belongs to, when one made it (KoinApplicationScope). */
    public org.koin.core.KoinApplication application;

    public h_2(org.koin.core.Koin real) {
        super(real);
    }

    /**
     * After the app has started this Koin as the shipped global context (q8.l_2.c0), the library's own GlobalContext,
     * which the screens' Koin delegates read, holds the same application (replacing one that an earlier start left).
     */
    public void i() {
        if (application != null) {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            org.koin.core.context.GlobalContext.INSTANCE.startKoin(application);
        } else {
            real.createEagerInstances();
        }
    }
}
