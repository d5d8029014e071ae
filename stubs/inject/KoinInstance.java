// Stand-in for org.koin.core.Koin under its shipped name inject.KoinInstance (the wrapper container.KoinInstance).
package inject;

public class KoinInstance extends di.KoinInstance {
    public KoinInstance(org.koin.core.Koin real) {
        super(real);
    }
}
