package app.support;

import com.pelvavio.safieviewer.R;

/**
 * The error descriptions the API sends that have a message of their own: each pairs the
 * error_description text with the string shown for it. ApiErrorResult picks the first whose
 * description equals the response's.
 */
public enum ErrorMessageMapper {
    DEVICE_NOT_FOUND("device not found", R.string.api_error_description_device_not_found),
    FAILED_GET_AVAILABLE("failed get available", R.string.api_error_description_failed_get_available),
    FAILED_TO_REQUEST_TO_THE_CAMSERVER_PTZ("failed to request to the camserver ptz", R.string.api_error_description_failed_to_request_to_the_camserver_ptz),
    FAILED_UPDATE_PRESET_NOT_FOUND("failed update preset not found", R.string.api_error_description_failed_update_preset_not_found),
    PRESETID_NOT_FOUND("presetid not found", R.string.api_error_description_presetid_not_found);

    public final String description;
    public final int messageResId;

    ErrorMessageMapper(String description, int messageResId) {
        this.description = description;
        this.messageResId = messageResId;
    }

    /** The message of the first entry whose description equals the given one; null when none does. */
    public static Integer messageIdOf(String description) {
        for (ErrorMessageMapper mapper : values()) {
            if (mapper.description.equals(description)) {
                return mapper.messageResId;
            }
        }
        return null;
    }
}
