package support

import app.auth3.CallErrorMapper

/**
 * The error state of a voice call: UNKNOWN while nothing has been reported yet, otherwise the
 * type of the error the signalling server sent.
 */
enum class SetDeviceSettingValueJob {
    UNKNOWN,
    DEVICE_BUSY,
    DEVICE_OFFLINE,
    OTHER;

    companion object {
        /** The error type for a message of the signalling server, as CallErrorMapper reads it. */
        fun MessageToVoiceCallError(message: String): SetDeviceSettingValueJob =
            valueOf(CallErrorMapper.fromMessage(message).name)
    }
}
