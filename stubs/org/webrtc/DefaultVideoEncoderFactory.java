// Stand-in for org.webrtc.DefaultVideoEncoderFactory (the WebRTC native engine is a device): a plain Java class with the members the app calls, no native code.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
