// Stand-in for org.webrtc.SdpObserver (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
