// Stand-in for org.webrtc.MediaSource (native WebRTC cannot load on the JVM).
package org.webrtc;

public class MediaSource {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    boolean isDisposed() {
        return disposed;
    }
}
