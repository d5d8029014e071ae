/*
 * Immutable value type that wraps a session id string; equals and hashCode depend only on that
 * string.
 */
package app.session2;

import app.devicesettings.l_2;

import hc.p0_2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        p0_2.r("sessionId", sessionId);

        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;

        SessionDetails that = (SessionDetails) other;

        if (!p0_2.j(sessionId, that.sessionId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only sessionId.
        return sessionId.hashCode();
    }

    @Override
    public String toString() {
        return l_2.g(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
