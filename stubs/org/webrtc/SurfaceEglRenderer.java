// Stand-in for org.webrtc.SurfaceEglRenderer (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class SurfaceEglRenderer extends EglRenderer {
    private RendererCommon.RendererEvents rendererEvents;

    public SurfaceEglRenderer(String name) {
        super(name);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
            RendererCommon.GlDrawer drawer) {
        this.rendererEvents = rendererEvents;
    }
}
