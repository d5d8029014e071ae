// Stand-in for org.koin.android.ext.android.AndroidKoinScopeExtKt (getKoinScope of a component) under its shipped name
// hc.KoinComponentAccess; it hands on to the real Koin function (through q8.l_2, the app's global Koin) and wraps the scope as wm.a_2.
package hc;

import android.content.ComponentCallbacks;

public final class KoinComponentAccess {
    private KoinComponentAccess() {
    }

    public static wm.a_2 scopeOf(ComponentCallbacks owner) {
        return wm.a_2.wrap(q8.l_2.scopeOf(owner));
    }
}
