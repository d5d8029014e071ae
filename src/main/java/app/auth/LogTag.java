package app.auth;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is (3: the map
 * screen's, 20: the backup-code login's, 23: the sign-up screen's). getTag() is the fragment tag (the class's
 * simple name) of the screens that are asked for theirs: 20, 23 and 24 (the user-settings tab).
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
            case 24:
                return "UserSettingsFragment";
            default:
                return "SignupFragment";
        }
    }
}
