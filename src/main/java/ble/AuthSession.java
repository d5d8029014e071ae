package ble;

/**
 * The authorization step of one camera session: the session it belongs to.
 */
public final class AuthSession {
    public final BleSession session;

    public AuthSession(BleSession session) {
        this.session = session;
    }
}
