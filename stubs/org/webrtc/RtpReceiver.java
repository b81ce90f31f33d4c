// Stand-in for org.webrtc.RtpReceiver (native WebRTC cannot load on the JVM).
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
