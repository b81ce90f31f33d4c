// Stand-in for org.webrtc.DefaultVideoDecoderFactory (native WebRTC cannot load on the JVM): decodes nothing.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
