// Stand-in for org.webrtc.CameraVideoCapturer (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);
    }
}
