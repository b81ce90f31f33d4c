// Stand-in for org.webrtc.VideoEncoderFactory (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface VideoEncoderFactory {
}
