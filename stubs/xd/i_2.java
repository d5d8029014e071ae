// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler under its other shipped name:
// c = the activated cache, d = the defaults cache, static c(cache, key) = getValue, b(cache) = the cached
// container, a(container, key) = callListeners, e/f = the boolean patterns.
package xd;

import java.util.regex.Pattern;

import app.remoteconfig.RemoteConfigValues;
import app.remoteconfig.e_2;

public class i_2 extends RemoteConfigValues {
    public static final Pattern e = TRUE_REGEX;
    public static final Pattern f = FALSE_REGEX;

    public final d_2 c;
    public final d_2 d;

    public i_2(d_2 activated, d_2 defaults) {
        super(activated, defaults);
        this.c = activated;
        this.d = defaults;
    }

    public static String c(d_2 cache, String key) {
        return getValue(cache, key);
    }

    public static e_2 b(d_2 cache) {
        return getCacheSnapshot(cache);
    }

    public void a(e_2 container, String key) {
        setCachedValue(container, key);
    }
}
