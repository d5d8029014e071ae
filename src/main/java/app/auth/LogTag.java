package app.auth;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is (3: the map
 * screen's, 20: the backup-code login's, 23: the sign-up screen's). getTag() is the fragment tag (the class's
 * simple name) of the screens that are asked for theirs: the two login screens, 20 and 23, and the login history, 29.
 */
public final class LogTag {
    public final int kind;

    public LogTag(int kind, int unused) {
        this.kind = kind;
    }

    public final String getTag() {
        switch (kind) {
            case 20:
                return "LoginBackupCodeFragment";
            case 29:
                return "LoginHistoryFragment";
            default:
                return "SignupFragment";
        }
    }
}
