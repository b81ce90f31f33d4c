// Stand-in for org.webrtc.RTCStatsCollectorCallback (native WebRTC cannot load on the JVM).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
