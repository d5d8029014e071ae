// Stand-in for org.koin.core.Koin under its shipped name di.KoinInstance (the wrapper container.KoinInstance); koin is the
// instance itself under its other shipped names.
package di;

public class KoinInstance extends container.KoinInstance {
    public final KoinInstance koin = this;

    public KoinInstance(org.koin.core.Koin real) {
        super(real);
    }
}
