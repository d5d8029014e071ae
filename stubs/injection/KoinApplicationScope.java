// Stand-in for org.koin.core.KoinApplication under its shipped name injection.KoinApplicationScope: wraps a real Koin
// application; koin is its Koin, allowOverride its override setting.
package injection;

import org.koin.core.KoinApplication;

public class KoinApplicationScope {
    public final KoinApplication real;
    public final n.h_2 koin;
    public boolean allowOverride = true;

    public KoinApplicationScope() {
        this.real = KoinApplication.Companion.init();
        this.koin = new n.h_2(real.getKoin());
        this.koin.application = real;
    }
}
