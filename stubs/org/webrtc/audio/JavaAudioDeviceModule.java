// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (native WebRTC cannot load on the JVM): keeps the mute flags, plays and records nothing.
package org.webrtc.audio;

import android.content.Context;

/**
 * The builder ignores its context, and release frees nothing, unlike WebRTC's module, which
 * releases its native audio device there.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    private volatile boolean speakerMute;
    private volatile boolean microphoneMute;

    private JavaAudioDeviceModule() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isSpeakerMute() {
        return speakerMute;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    @Override
    public void release() {
    }
}
