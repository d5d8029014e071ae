// Stand-in for kotlin.LazyThreadSafetyMode (an enum, so the same constants here; the lazy factories map them by name to the real ones) under its shipped name yj.g_2.
package yj;

public enum g_2 {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
