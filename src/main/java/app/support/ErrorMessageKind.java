package app.support;

import app.auth3.MfaSettingsHelper;

/**
 * The account screens' error descriptions that have a message of their own: each pairs the
 * error_description text (pattern, compared whole by MfaSettingsHelper.fromValue) with the string
 * shown in its place. No description seen in this build's callers or server has one, so a lookup
 * finds none and the screens show the server's own text.
 */
public enum ErrorMessageKind {
    ;

    /** The lookup (the enum's companion, merged into MfaSettingsHelper). */
    public static final MfaSettingsHelper DEFAULT_HELPER = new MfaSettingsHelper();

    public final String pattern;
    public final int messageResId;

    ErrorMessageKind(String pattern, int messageResId) {
        this.pattern = pattern;
        this.messageResId = messageResId;
    }
}
