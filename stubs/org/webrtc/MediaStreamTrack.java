// Stand-in for org.webrtc.MediaStreamTrack (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class MediaStreamTrack {
    private boolean enabled = true;
    private boolean disposed;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public void dispose() {
        disposed = true;
    }
}
