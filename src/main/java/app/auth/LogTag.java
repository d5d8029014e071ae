package app.auth;

/**
 * The companion objects of several screens, merged into one class; kind says whose companion it is (3: the map
 * screen's, 5: the snapshot detail screen's, 6: the snapshot information screen's, 20: the backup-code login's,
 * 23: the sign-up screen's). getTag() is the fragment tag (the class's simple name) of the screens that are asked
 * for theirs: 20, 23, 24 (the user-settings tab) and 29 (the login history).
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
            case 29:
                return "LoginHistoryFragment";
            default:
                return "SignupFragment";
        }
    }

    /**
     * Kinds 5 and 6: the intent that opens the snapshot detail screen (5) or the snapshot information screen (6),
     * with the snapshots under EXTRA_SNAP_SHOT, where both screens read them.
     */
    public final android.content.Intent createIntent(android.content.Context context, com.pelvavio.safieviewer.data.model.SnapShotDetailData detailData) {
        String screen = kind == 5 ? "SnapShotDetailActivity" : "SnapShotDetailSettingActivity";
        return new android.content.Intent().setClassName(context, "com.pelvavio.safieviewer.screen.media_clip." + screen)
                .putExtra("EXTRA_SNAP_SHOT", detailData);
    }
}
