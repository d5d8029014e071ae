package app.support;

import app.auth3.MfaSettingsHelper;

import com.pelvavio.safieviewer.R;

/**
 * The error descriptions the API sends that have a message of their own: each pairs a pattern for
 * the error_description text with the string shown for it; OTHER (matching nothing) is the answer
 * when none does. The entries are ErrorMessageMapper's.
 */
public enum ErrorCode {
    DEVICE_NOT_FOUND("device not found", R.string.api_error_description_device_not_found),
    FAILED_GET_AVAILABLE("failed get available", R.string.api_error_description_failed_get_available),
    FAILED_TO_REQUEST_TO_THE_CAMSERVER_PTZ("failed to request to the camserver ptz", R.string.api_error_description_failed_to_request_to_the_camserver_ptz),
    FAILED_UPDATE_PRESET_NOT_FOUND("failed update preset not found", R.string.api_error_description_failed_update_preset_not_found),
    PRESETID_NOT_FOUND("presetid not found", R.string.api_error_description_presetid_not_found),
    OTHER("(?!)", R.string.common_error_text);

    /** The lookups (the enum's companion, merged into MfaSettingsHelper). */
    public static final MfaSettingsHelper Companion = new MfaSettingsHelper();

    public final String pattern;
    public final int messageResId;

    ErrorCode(String pattern, int messageResId) {
        this.pattern = pattern;
        this.messageResId = messageResId;
    }
}
