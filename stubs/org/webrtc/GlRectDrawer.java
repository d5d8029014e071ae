// Stand-in for org.webrtc.GlRectDrawer (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
