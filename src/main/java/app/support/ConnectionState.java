package app.support;

/**
 * A device's connection state as MfaHelper.toStatus maps it, one to one, from DeviceViewStatus.
 */
public enum ConnectionState {
    CONNECTED,
    NO_CONTRACT,
    NO_PERMISSION,
    NO_STREAMING,
    NO_CONNECTION,
    IP_BLOCKING
}
