package app.support;

import app.auth3.MfaSettingsHelper;

import com.pelvavio.safieviewer.R;

/**
 * The error descriptions the API sends that have a message of their own: each pairs a pattern for
 * the error_description text with the string shown for it; OTHER (matching nothing) is the answer
 * when none does. The entries are ErrorMessageMapper's, each description as its pattern.
 */
public enum ErrorCode {
    DEVICE_NOT_FOUND(ErrorMessageMapper.DEVICE_NOT_FOUND),
    FAILED_GET_AVAILABLE(ErrorMessageMapper.FAILED_GET_AVAILABLE),
    FAILED_TO_REQUEST_TO_THE_CAMSERVER_PTZ(ErrorMessageMapper.FAILED_TO_REQUEST_TO_THE_CAMSERVER_PTZ),
    FAILED_UPDATE_PRESET_NOT_FOUND(ErrorMessageMapper.FAILED_UPDATE_PRESET_NOT_FOUND),
    PRESETID_NOT_FOUND(ErrorMessageMapper.PRESETID_NOT_FOUND),
    OTHER("(?!)", R.string.common_error_text);

    /** The lookups (the enum's companion, merged into MfaSettingsHelper). */
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper();

    public final String pattern;
    public final int messageResId;

    ErrorCode(ErrorMessageMapper mapper) {
        this(mapper.description, mapper.messageResId);
    }

    ErrorCode(String pattern, int messageResId) {
        this.pattern = pattern;
        this.messageResId = messageResId;
    }
}
