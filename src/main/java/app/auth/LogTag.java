package app.auth;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is (3: the map
 * screen's).
 */
public final class LogTag {
    public final int kind;

    public LogTag(int kind, int unused) {
        this.kind = kind;
    }
}
