// Stand-in for org.webrtc.SessionDescription (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
