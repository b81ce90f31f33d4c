// Stand-in for org.webrtc.audio.AudioDeviceModule (native WebRTC cannot load on the JVM).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);

    void release();
}
