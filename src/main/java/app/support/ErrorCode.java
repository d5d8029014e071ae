package app.support;

import app.auth3.MfaSettingsHelper;

import com.pelvavio.safieviewer.R;

/**
 * The movie-clip screens' error descriptions (pattern, found anywhere in the server's
 * error_description by MfaSettingsHelper.fromPattern) with the string shown for each. No pattern of
 * this build's server or callers is known, so every description falls to OTHER.
 */
public enum ErrorCode {
    OTHER("", R.string.default_error_message);

    /** The lookup (the enum's companion, merged into MfaSettingsHelper). */
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper();

    public final String pattern;
    public final int messageResId;

    ErrorCode(String pattern, int messageResId) {
        this.pattern = pattern;
        this.messageResId = messageResId;
    }
}
