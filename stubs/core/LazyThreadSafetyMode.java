// Stand-in for kotlin.LazyThreadSafetyMode (an enum, so the same constants here; the lazy factories map them by name to the real ones) under its shipped name core.LazyThreadSafetyMode.
package core;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
