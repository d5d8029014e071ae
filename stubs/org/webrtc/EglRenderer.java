// Stand-in for org.webrtc.EglRenderer (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class EglRenderer implements VideoSink {
    protected final String name;
    private boolean paused;

    public EglRenderer(String name) {
        this.name = name;
    }

    public void createEglSurface(android.graphics.SurfaceTexture surfaceTexture) {
    }

    public void pauseVideo() {
        paused = true;
    }

    public void disableFpsReduction() {
        paused = false;
    }

    public void release() {
    }
}
