package app.camerasetup;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is
 * (22: the SSO login screen's, 23: the forced password reset screen's). tag() (also read as
 * getTag()) is the screen's fragment tag, its class's simple name.
 */
public final class DebugTag {
    public final int kind;

    public DebugTag(int kind, int unused) {
        this.kind = kind;
    }

    public final String tag() {
        switch (kind) {
            case 22:
                return "LoginSsoFragment";
            default:
                return "PasswordResettingFragment";
        }
    }

    public final String getTag() {
        return tag();
    }
}
