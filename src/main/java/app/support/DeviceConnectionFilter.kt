package app.support

/**
 * The connection filter of the camera search: all cameras, connected ones, or disconnected ones.
 * Stored by ordinal in CommonPreference, so the order of the constants is kept.
 */
enum class DeviceConnectionFilter {
    ALL,
    CONNECT,
    DISCONNECT;

    companion object {
        /**
         * The value the device list API takes: null for all, true for connected, false for
         * disconnected.
         */
        @JvmStatic
        fun toBoolean(connection: DeviceConnectionFilter): Boolean? = when (connection) {
            ALL -> null
            CONNECT -> true
            DISCONNECT -> false
        }
    }
}
