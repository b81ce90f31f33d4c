// Stand-in for org.webrtc.VideoSink (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
