// Stand-in for org.webrtc.EglBase (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    public static final int[] CONFIG_PLAIN = new int[0];
    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void releaseSurface() {
    }

    public void release() {
    }
}
