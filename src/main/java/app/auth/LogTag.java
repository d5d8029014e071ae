package app.auth;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is (3: the map
 * screen's, 23: the sign-up screen's). getTag() is the sign-up screen's fragment tag, its class's simple name.
 */
public final class LogTag {
    public final int kind;

    public LogTag(int kind, int unused) {
        this.kind = kind;
    }

    public final String getTag() {
        return "SignupFragment";
    }
}
