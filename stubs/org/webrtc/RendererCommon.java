// Stand-in for org.webrtc.RendererCommon (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    public interface GlDrawer {
        void release();
    }
}
