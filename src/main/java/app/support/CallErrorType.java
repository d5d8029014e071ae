package app.support;

import com.pelvavio.safieviewer.R;

/**
 * The voice-call errors the signalling server reports with a message of their own: each pairs the
 * server's error text with the string shown for it. OTHER stands for every other text, which is
 * shown as it came.
 */
public enum CallErrorType {
    DEVICE_BUSY("device is busy", R.string.voice_call_error_device_busy),
    DEVICE_OFFLINE("device is offline", R.string.voice_call_error_device_offline),
    OTHER("", R.string.voice_call_error_title);

    public final String description;
    public final int message;

    CallErrorType(String description, int message) {
        this.description = description;
        this.message = message;
    }
}
