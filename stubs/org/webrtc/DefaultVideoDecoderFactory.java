// Stand-in for org.webrtc.DefaultVideoDecoderFactory (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
