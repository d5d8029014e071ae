// Stand-in for org.webrtc.AudioSource (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
