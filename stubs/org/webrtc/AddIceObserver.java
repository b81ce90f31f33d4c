// Stand-in for org.webrtc.AddIceObserver (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface AddIceObserver {
    void onAddSuccess();

    void onAddFailure(String error);
}
