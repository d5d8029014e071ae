// Stand-in for org.webrtc.RtpReceiver (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
