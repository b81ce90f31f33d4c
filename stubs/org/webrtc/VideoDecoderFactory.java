// Stand-in for org.webrtc.VideoDecoderFactory (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface VideoDecoderFactory {
}
