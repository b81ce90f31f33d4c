// Stand-in for org.webrtc.AudioSource (native WebRTC cannot load on the JVM).
package org.webrtc;

public class AudioSource extends MediaSource {
}
