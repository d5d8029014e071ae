// Stand-in for kotlin.LazyThreadSafetyMode (an enum, so the same constants here; the lazy factories map them by name to the real ones) under its shipped name lazy.LazyMode.
package lazy;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
